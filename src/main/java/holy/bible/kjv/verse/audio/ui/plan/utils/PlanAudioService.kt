/*
 * Runs the plan audio playback as a foreground service with a custom play/pause notification.
 * onStartCommand creates a silent channel and builds the notification from
 * PlanDetailViewModel.progress and PlanAudioPlayer.current. It then enters the foreground under id
 * 1006, starts PlanAudioPlayer.audioStatus in the service scope and schedules an UpdateRunnable on
 * the main looper. Later refreshNotification calls rebuild the RemoteViews and post them again
 * under the same id. The notification button sends a broadcast to PlanAudioBroadcastReceiver.
 * onDestroy clears PlanAudioPlayer.serviceRef and cancels the scope.
 */
package holy.bible.kjv.verse.audio.ui.plan.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.widget.RemoteViews
import app.analytics2.ComposeHelpers
import app.analytics2.LocaleHelper
import crash.ErrorReporter
import dispatch.UpdateRunnable
import extensions.hasNonEmptyText
import foreground.ForegroundServiceHelper
import app.analytics.AppGlobals
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.util.launchIo
import notification.NotificationBuilder
import notification.NotificationEnabledCompat
import notification.NotificationManagerCompatHelper
import notification.ServiceStopCompat
import plan.PlanDetailViewModel
import planaudio.CompositionKey
import planaudio.PlanAudioPlayer
import app.plan3.PlanAudioShowBean

class PlanAudioService : Service() {
    /**
     * Assigned in buildNotification. refreshNotification skips the view update while this is null,
     * and onStartCommand dereferences it with !!, so a null here ends up in that method's catch.
     */
    @JvmField
    var notificationBuilder: NotificationBuilder? = null

    /**
     * Remembers the runnable last posted to handler so that a repeated onStartCommand can remove
     * it before posting a new one, and callbacks don't pile up.
     */
    @JvmField
    var pendingUpdate: UpdateRunnable? = null

    val scope: CoroutineScope by lazy(CompositionKey(1))

    /**
     * Uses the main looper, so the posted UpdateRunnable runs on the UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Creates the channel only once. If the lookup of an existing channel throws, that error is
     * swallowed and creation is attempted anyway. A failure during creation is also swallowed.
     */
    fun createNotificationChannel() {
        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel("plan_play_audio_channel_id") != null) {
                return
            }
        } catch (e: Exception) {
        }

        try {
            val channel =
                NotificationChannel(
                    "plan_play_audio_channel_id",
                    resources.getString(R.string.fgy),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            // Vibration, lights and sound are turned off, so each repost of the notification on
            // every play/pause change stays silent.
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setSound(null, null)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE)
            if (notificationManager is NotificationManager) {
                notificationManager.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks one of two layouts, each with its own view ids. When isBig is true it uses nr with
     * aem, car and aex; otherwise it uses nt with adb, og and oe. Strings are read through the
     * localized app context.
     */
    fun buildRemoteViews(title: String, isBig: Boolean, isPlaying: Boolean): RemoteViews {
        if (isBig) {
            val context = LocaleHelper.getLocalizedContext(AppGlobals.getAppContext())
            val remoteViews = RemoteViews(packageName, R.layout.nr)
            // The icon shows the playing state: qp when playing and qs when stopped.
            val icon = if (isPlaying) R.drawable.qp else R.drawable.qs
            remoteViews.setImageViewResource(R.id.aem, icon)
            val defaultText = context.getString(R.string.sf)
            remoteViews.setTextViewText(R.id.car, defaultText)
            // An empty or null title falls back to the same string that is already written into
            // the other text view.
            val titleText = if (TextUtils.isEmpty(title)) {
                context.getString(R.string.sf)
            } else {
                title
            }
            remoteViews.setTextViewText(R.id.aex, titleText)
            val intent = Intent(this, PlanAudioBroadcastReceiver::class.java)
            intent.action = "holy.bible.kjv.verse.audio.plan_play_pause"
            // Both layouts use request code 107 and the same intent with FLAG_UPDATE_CURRENT, so
            // they share a single immutable PendingIntent and do not create separate ones.
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                107,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.aem, pendingIntent)
            return remoteViews
        } else {
            val context = LocaleHelper.getLocalizedContext(AppGlobals.getAppContext())
            val remoteViews = RemoteViews(packageName, R.layout.nt)
            val icon = if (isPlaying) R.drawable.qp else R.drawable.qs
            remoteViews.setImageViewResource(R.id.adb, icon)
            val defaultText = context.getString(R.string.sf)
            remoteViews.setTextViewText(R.id.og, defaultText)
            val titleText = if (TextUtils.isEmpty(title)) {
                context.getString(R.string.sf)
            } else {
                title
            }
            remoteViews.setTextViewText(R.id.oe, titleText)
            val intent = Intent(this, PlanAudioBroadcastReceiver::class.java)
            intent.action = "holy.bible.kjv.verse.audio.plan_play_pause"
            val pendingIntent = PendingIntent.getBroadcast(
                this,
                107,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setOnClickPendingIntent(R.id.adb, pendingIntent)
            return remoteViews
        }
    }

    /**
     * Sets up the ongoing builder on the plan channel, then fills in its views through
     * updateNotificationState using the view model's progress and the player's current item.
     */
    fun buildNotification() {
        val builder = NotificationBuilder(this, "plan_play_audio_channel_id")
        builder.notification.icon = R.mipmap.ic_stat_music_note
        val indicateText = this.getString(R.string.fgy)
        builder.setContentTitle(indicateText)// 主標題
        builder.priority = 0
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        builder.notification.vibrate = null
        builder.setCustomContentView(null)

        // The builder must be stored before updateNotificationState runs, because
        // refreshNotification only sets the content views when notificationBuilder is non-null.
        this.notificationBuilder = builder

        val viewModel = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
        val planAudioShowBean = viewModel.progress.value
        updateNotificationState(planAudioShowBean, PlanAudioPlayer.current)
    }

    /**
     * Replaces the content views and posts the notification again. The view step and the posting
     * step each have their own catch, so a failure while building the views still lets the
     * existing builder be reposted.
     */
    fun refreshNotification(title: String, isPlaying: Boolean) {
        // 更新 title 和 icon 即可
        try {
            if (notificationBuilder != null) {
                // 小米需要 bigContentView
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    val isXiaoMi = ComposeHelpers.isXiaomiDevice()
                    if (!isXiaoMi) {
                        notificationBuilder?.contentView = buildRemoteViews(title, true, isPlaying)
                        notificationBuilder?.bigContentView =
                            buildRemoteViews(title, false, isPlaying)
                    } else {
                        notificationBuilder?.notification?.contentView =
                            buildRemoteViews(title, false, isPlaying)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            val isXiaoMi = ComposeHelpers.isXiaomiDevice()
                            if (isXiaoMi) {
                                notificationBuilder?.bigContentView =
                                    buildRemoteViews(title, false, isPlaying)
                            }
                        }
                    }
                } else {
                    notificationBuilder?.notification?.contentView =
                        buildRemoteViews(title, false, isPlaying)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Posting with 1006, the id used by startForeground, replaces the foreground
            // notification and does not add a second one.
            notificationBuilder?.build()?.let { notification ->
                notificationManager.notify(
                    1006,
                    notification
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title is taken from the first bean and falls back to the second; if both are empty, it
     * becomes "".
     */
    fun updateNotificationState(scope: PlanAudioShowBean, lyricBean: PlanAudioShowBean) {
        var title =
            if (TextUtils.isEmpty(scope.planTitle)) lyricBean.planTitle else scope.planTitle
        if (TextUtils.isEmpty(title)) {
            title = ""
        }

        // When the player has a current item, the button shows playing only if the player is
        // playing that bean's path. For example, if path A is playing while progress points to B,
        // the result is false. Without a current item, audioStatus == 1 decides.
        val isPlaying: Boolean = if (PlanAudioPlayer.current.hasNonEmptyText()) {
            val current = PlanAudioPlayer.current
            PlanAudioPlayer.isPlaying() && scope.audioPath == current.audioPath
        } else {
            scope.audioStatus == 1
        }
        refreshNotification(title, isPlaying)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * onDestroy clears the player's reference to this service, cancels the audioStatus coroutine
     * and leaves the foreground state. Any failure is reported, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        // 释放引用
        try {
            PlanAudioPlayer.serviceRef = null
            scope.cancel()
            ServiceStopCompat.stopForeground(this, 1)
        } catch (e: Exception) {
            try {
                ErrorReporter.getInstance().report(e)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            createNotificationChannel()
            buildNotification()
            // On API 29+ the foreground start goes through ForegroundServiceHelper; older versions
            // call startForeground directly with notification id 1006.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.start(
                    this,
                    notificationBuilder!!.build()
                )
            } else {
                startForeground(1006, notificationBuilder!!.build())
            }
        } catch (e: Exception) {
            try {
                // stopSelf runs when setup fails, but the method keeps going: the audio status
                // coroutine and the update runnable are still scheduled.
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val planModel = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
        // Runs in the service's own scope, so onDestroy's scope.cancel() ends it.
        launchIo(scope) {
            PlanAudioPlayer.audioStatus(this@PlanAudioService, planModel)
        }

        try {
            pendingUpdate?.let {
                handler.removeCallbacks(it)
            }
            pendingUpdate = UpdateRunnable(this, 3)
            // The new runnable runs 50 ms after the notification is first shown.
            handler.postDelayed(pendingUpdate!!, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // If notifications are turned off, the service stops itself, because its notification
            // cannot be shown.
            val enabled = NotificationManagerCompatHelper(this).enabled
            val isNotificationEnabled = NotificationEnabledCompat.areNotificationsEnabled(enabled)
            if (!isNotificationEnabled) {
                try {
                    stopSelf() // 停止服务
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }

        // Returns the default start mode from Service.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val ZERO = 0

        /**
         * Refreshes only when the player has a current item. isRemove is passed as the isPlaying
         * flag, so it chooses the icon.
         */
        @JvmStatic
        fun updateNotification(
            planAudioService: PlanAudioService, isRemove: Boolean
        ) {
            val viewModel = ComposeHelpers.getViewModel(PlanDetailViewModel::class.java)
            val showBean = viewModel.progress.value as PlanAudioShowBean
            val current = PlanAudioPlayer.current
            if (current.hasNonEmptyText()) {
                var title = if (TextUtils.isEmpty(showBean.planTitle)) {
                    current.planTitle
                } else {
                    showBean.planTitle
                }
                // 有标题时通知中不显示标题
                if (!TextUtils.isEmpty(title)) {
                    title = ""
                }
                planAudioService.refreshNotification(title, isRemove)
            }
        }
    }
}
