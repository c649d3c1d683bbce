package app.reminder2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import androidx.core.app.NotificationCompat
import app.analytics.AppGlobals
import app.bible.bean.ReminderEntry
import app.reminder.ReminderCancelJob
import app.reminder.ReminderManager
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.BibleActivity
import holy.bible.kjv.verse.audio.R as UiR
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reminder settings (ids 11 morning, 12 night, 13 quiz, 14 plan). Despite its name this is no
 * Jetpack DataStore: the on/off state and the time of each reminder are kept in the app's
 * preferences through AppHelpers, under the keys SaveReminderTimeCoroutine, ReminderStateWriter
 * and ReminderTimeQuery use. Ids outside 11 to 14 share one "unknown" key.
 */
class DataStoreRepository {
    /**
     * Today's time for a reminder: the hour and minute of the stored time, or of the reminder's
     * default while none is stored (-1 also means none, as in ReminderTimeQuery).
     */
    suspend fun getTimeMillis(reminderId: Int): Long = withContext(Dispatchers.IO) {
        // Quiz and any unknown id default to 14:00, the plan to 08:00.
        val defaultTime = when (reminderId) {
            11 -> getMorningTimeMillis()
            12 -> getEveningTimeMillis()
            14 -> getCalendar().apply { set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }.timeInMillis
            else -> getCalendar().apply { set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 0) }.timeInMillis
        }
        val stored = AppHelpers.getLongPref(AppGlobals.appContext, timeKey(reminderId), defaultTime)
        val calendar = getCalendar()
        calendar.timeInMillis = if (stored != -1L) stored else defaultTime
        getCalendar().apply {
            set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
        }.timeInMillis
    }

    /**
     * The reminders' notification channel, created once; as with the float window's channel the
     * sound is part of the id, since a channel's sound cannot change. Returns the channel id.
     */
    suspend fun ensureChannel(context: Context): String {
        val sound = DataStoreRepository.getNotificationSound()
        val channelId = "reminder_channel_id $sound"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(channelId) == null) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val channel = NotificationChannel(channelId, context.getString(UiR.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(sound, audioAttributes)
            manager.createNotificationChannel(channel)
        }
        return channelId
    }

    /**
     * A reminder fired (ReminderRestoreTask): while it is still on, its notification is posted
     * (notification id = reminder id; a tap opens BibleActivity with intent_from as
     * ResolveRouteJob reads it: the quiz, the plan, else the prayer) and the next day's is
     * scheduled.
     */
    suspend fun restoreReminder(type: Int, time: Long) {
        val entry = getReminderEntry(type)
        if (!entry.enabled) return
        val context = AppGlobals.getAppContext()
        val channelId = ensureChannel(context)
        val from = when (type) {
            13 -> "from_quiz"
            14 -> "from_plan"
            else -> "from_prayer"
        }
        val intent = Intent(context, BibleActivity::class.java)
            .putExtra("intent_from", from)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val text = when (type) {
            11 -> UiR.string.reminder_text_morning
            12 -> UiR.string.reminder_text_night
            13 -> UiR.string.reminder_text_quiz
            else -> UiR.string.reminder_text_plan
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(2131755011)
            .setContentTitle(context.getString(UiR.string.app_name))
            .setContentText(context.getString(text))
            .setSound(DataStoreRepository.getNotificationSound())
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(type, notification)
        ReminderScheduleTask(this, entry).run()
    }

    companion object {
        private var remindersStarted = false

        /**
         * After a reminder's state or time is saved: on, it is scheduled (ReminderScheduleTask,
         * which replaces the one before); off, the stored one is cancelled. The reminder library
         * is started (ReminderManager.init) before the first.
         */
        private suspend fun syncReminder(reminderId: Int) {
            val context = AppGlobals.getAppContext()
            if (!remindersStarted) {
                remindersStarted = true
                // init hands the receiver class over at once; its steps on the main thread and
                // the rescheduling of stored reminders follow without holding this save back.
                CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
                    ReminderManager.init(context, AppReminderReceiver::class.java)
                }
            }
            val entry = getReminderEntry(reminderId)
            if (entry.enabled) {
                ReminderScheduleTask(DataStoreRepository(), entry).run()
            } else {
                val oldId = AppHelpers.getIntPref(context, 0, "reminder2_id_type_$reminderId")
                if (oldId != 0) {
                    ReminderCancelJob(oldId, context)
                    AppHelpers.setIntPref(context, 0, "reminder2_id_type_$reminderId")
                }
            }
        }

        @JvmStatic
        fun getCalendar(): Calendar = Calendar.getInstance()

        /**
         * Today at 06:00, where the day begins for MainViewModel.isDayTime; PrayerHelper counts the
         * day from the morning reminder to the night one.
         */
        @JvmStatic
        fun getMorningTimeMillis(): Long =
            getCalendar().apply { set(Calendar.HOUR_OF_DAY, 6); set(Calendar.MINUTE, 0) }.timeInMillis

        /** Today at 18:00, where the night begins for MainViewModel.isDayTime. */
        @JvmStatic
        fun getEveningTimeMillis(): Long =
            getCalendar().apply { set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 0) }.timeInMillis

        @JvmStatic
        suspend fun setReminderEnabled(reminderId: Int, enabled: Boolean) = withContext(Dispatchers.IO) {
            val key = when (reminderId) {
                11 -> "morning_reminder_state"
                12 -> "night_reminder_state"
                13 -> "quiz_reminder_state"
                14 -> "plan_reminder_state"
                else -> "enabled_unknown"
            }
            AppHelpers.setBooleanPref(AppGlobals.appContext, key, enabled)
            syncReminder(reminderId)
        }

        /** Stores the time as given; readers keep only its hour and minute. */
        @JvmStatic
        suspend fun setReminderTime(timeMillis: Long, reminderId: Int) = withContext(Dispatchers.IO) {
            AppHelpers.setLongPref(AppGlobals.appContext, timeKey(reminderId), timeMillis)
            syncReminder(reminderId)
        }

        private fun timeKey(reminderId: Int): String = when (reminderId) {
            11 -> "morning_reminder_time"
            12 -> "night_reminder_time"
            13 -> "quiz_reminder_time"
            14 -> "plan_reminder_time"
            else -> "time_unknown"
        }

        /**
         * One reminder as the calendar's settings show it: on/off (11 and 12 default to on, as in
         * ReminderStateQuery), today's time at its stored hour and minute, and for the morning and
         * night reminders the saved offset (ReminderOffsetSaver sets it on those two).
         */
        @JvmStatic
        suspend fun getReminderEntry(reminderId: Int): ReminderEntry = withContext(Dispatchers.IO) {
            val key = when (reminderId) {
                11 -> "morning_reminder_state"
                12 -> "night_reminder_state"
                13 -> "quiz_reminder_state"
                14 -> "plan_reminder_state"
                else -> "enabled_unknown"
            }
            val enabled = AppHelpers.getBooleanPref(AppGlobals.appContext, key, reminderId == 11 || reminderId == 12)
            val offset = if (reminderId == 11 || reminderId == 12) getSavedSelection() else 0
            ReminderEntry(enabled, DataStoreRepository().getTimeMillis(reminderId), offset, reminderId, 16, 0)
        }

        /** The reminder offset saveReminderOffset stored, 0 while none is. */
        @JvmStatic
        suspend fun getSavedSelection(): Int = withContext(Dispatchers.IO) {
            AppHelpers.getIntPref(AppGlobals.appContext, 0, "reminder_offset")
        }

        @JvmStatic
        suspend fun saveReminderOffset(offset: Int) = withContext(Dispatchers.IO) {
            AppHelpers.setIntPref(AppGlobals.appContext, offset, "reminder_offset")
        }
    }
}
