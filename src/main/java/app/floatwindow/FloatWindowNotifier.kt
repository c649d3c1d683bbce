/*
 * Posts a high-priority notification that shows the current quiz question with tappable answer
 * areas. showFloatWindow only checks that notifications are allowed, then launches
 * updateNotification on the main-thread scope. That runs a fixed order: ensure a channel exists
 * for the current sound, load quiz data on the IO dispatcher into the question position, level and
 * verse fields, create a fresh builder, attach custom RemoteViews, and post. The pending intents
 * and views read those fields, so loadQuizLevel must run before buildNotification and
 * setContentViews.
 */
package app.floatwindow

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.AppGlobals
import kotlinx.coroutines.launch as launchTask
import quizmodel.AnswerChoices
import app.reminder2.DataStoreRepository
import app.reminder2.getNotificationSound
import app.analytics2.ComposeHelpers.isXiaomiDevice
import app.analytics2.LocaleHelper
import floatwindow.FloatWindowShowBean
import holy.bible.kjv.verse.audio.BibleActivity
import holy.bible.kjv.verse.audio.R as UiR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class FloatWindowNotifier : FloatWindowController {
    /**
     * SupervisorJob keeps one failed update from cancelling the scope, so later showFloatWindow
     * calls can still launch.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    internal var shown = false
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Kept across updates and starting at 0; when no question has status 1, the previous position
     * is reused.
     */
    private var questionPosition = 0
    private var quizLevel = 1
    private var verseInfo = AnswerChoices()

    /**
     * The result only reports whether notifications are enabled, and posting happens later in a
     * coroutine, so true does not mean the notification was shown. If the check throws, it counts
     * as disabled and nothing is launched.
     */
    override fun showFloatWindow(floatWindowShowBean: FloatWindowShowBean): Boolean {
        var enabled = false
        try {
            enabled = NotificationManagerCompat.from(AppGlobals.appContext).areNotificationsEnabled()
        } catch (_: Exception) {

        }
        return enabled.also {
            if (it) coroutineScope.launchTask { updateNotification() }
        }
    }

    internal suspend fun updateNotification() {
        val context = LocaleHelper.withLocaleContext(AppGlobals.appContext)
        createChannelIfAbsent()
        loadQuizLevel()
        buildNotification(context)
        setContentViews()
        val notificationManager = AppGlobals.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1001 makes each update replace the previous notification instead of adding
        // another one.
        notificationBuilder?.let { notificationManager.notify(1001, it.build()) }
    }

    private suspend fun createChannelIfAbsent() {
        if (isChannelCreated().not()) {
            createChannel()
        }
    }

    private suspend fun createChannel() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val notificationChannel = NotificationChannel(
            channelId(),
            "Bible",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableVibration(true)
            enableLights(false)
            // A channel's sound cannot be changed here once the channel exists, which is why
            // channelId includes the sound: a new sound produces a new id and so a new channel.
            setSound(DataStoreRepository.getNotificationSound(), audioAttributes)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        (AppGlobals.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(notificationChannel)
    }

    private suspend fun isChannelCreated(): Boolean =
        AppGlobals.appContext.getSystemService(Context.NOTIFICATION_SERVICE).let { notificationService ->
            val notificationManager = notificationService as NotificationManager
            notificationManager.getNotificationChannel(channelId()) != null
        }

    /**
     * For example, a sound value X gives the id "float_window_channel_id X". Channels made for
     * earlier sounds are not deleted here.
     */
    private suspend fun channelId() = "float_window_channel_id ${DataStoreRepository.getNotificationSound()}"

    /**
     * Each target uses its own requestCode, so the PendingIntents do not overwrite each other's
     * extras. FLAG_UPDATE_CURRENT refreshes the extras with the current question position and
     * level. An answerPosition of -1 marks a tap on the notification body, and 0 or 1 marks one of
     * the two answer areas.
     */
    private fun createPendingIntent(answerPosition: Int, requestCode: Int): PendingIntent {
        val notificationIntent = Intent(AppGlobals.appContext, BibleActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("intent_from", "from_quiz")
        notificationIntent.putExtra("intent_quiz_answer_position", answerPosition)
        notificationIntent.putExtra("intent_quiz_question_position", questionPosition)
        notificationIntent.putExtra("intent_quiz_level", quizLevel)
        return PendingIntent.getActivity(
            AppGlobals.appContext,
            requestCode,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * A new builder is created on every update, so settings from an earlier post never carry over.
     */
    private suspend fun buildNotification(context: Context) {
        val builder = NotificationCompat.Builder(context, channelId())
        builder.setContentIntent(createPendingIntent(-1, 101))
        builder.setSmallIcon(2131755011)
        builder.setContentTitle(context.getString(2131951701))
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setDefaults(Notification.DEFAULT_VIBRATE)
        builder.setAutoCancel(true)
        builder.setContentText(context.getString(2131951701))
        builder.setSound(DataStoreRepository.getNotificationSound())
        notificationBuilder = builder
    }

    private suspend fun loadQuizLevel() {
        // The pair holds the level first and the question list second. The file read runs off the
        // main thread because this coroutine runs on Dispatchers.Main.
        val quizLevelAndData = withContext(Dispatchers.IO) { QuizDataLoader.loadQuizData() }
        val quizQuestions = quizLevelAndData.second

        // The position is only moved when a question with status 1 exists
        val notViewQuestion = quizQuestions.questions.find { it.choices.status == 1 }
        if (notViewQuestion != null) {
            // indexOf returns the first element equal to the match, which is the first question
            // with status 1.
            questionPosition = quizQuestions.questions.indexOf(notViewQuestion)
        }

        quizLevel = quizLevelAndData.first
        // Assumes questions has an entry at questionPosition; otherwise this throws.
        verseInfo = quizQuestions.questions[questionPosition].choices
    }

    private fun createRemoteViews(compact: Boolean): RemoteViews {
        val remoteViews = RemoteViews("holy.bible.kjv.verse.audio", if (compact) UiR.layout.verse_notification_carry_portion else UiR.layout.verse_notification_carry)
        val verse = verseInfo.question
        // A null or empty question is replaced by a fixed default sentence.
        remoteViews.setTextViewText(UiR.id.tv_content, if (TextUtils.isEmpty(verse)) "Mary laid Jesus in a manger." else verse)
        remoteViews.setOnClickPendingIntent(UiR.id.ll_verse1, createPendingIntent(0, 102))
        remoteViews.setOnClickPendingIntent(UiR.id.ll_verse2, createPendingIntent(1, 103))
        return remoteViews
    }

    private suspend fun setContentViews() {
        if (notificationBuilder == null) return
        // Below Android 12, or when the device check matches, the full layout is used as the
        // normal content, and on 12 or higher with that device it is also set as the expanded
        // view. Otherwise, for example on SDK 31 with no device match, the compact layout is the
        // collapsed view and the full layout is the expanded one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isXiaomiDevice()) {
            notificationBuilder!!.setContent(createRemoteViews(false))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isXiaomiDevice()) {
                notificationBuilder!!.setCustomBigContentView(createRemoteViews(false))
            }
        } else {
            notificationBuilder!!.setCustomContentView(createRemoteViews(true))
            notificationBuilder!!.setCustomBigContentView(createRemoteViews(false))
        }
    }
}
