package app.reminder2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import app.analytics.AppGlobals
import app.bible.bean.ReminderEntry
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.R as UiR
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
     * (ReminderManager.setupNotification) and the next day's is scheduled.
     */
    suspend fun restoreReminder(type: Int, time: Long) {
        val entry = getReminderEntry(type)
        if (!entry.enabled) return
        ReminderManager.Companion.notify(entry, type)
        ReminderScheduleTask(this, entry).run()
    }

    /**
     * Every reminder the app keeps (11 morning, 12 night, 13 quiz, 14 plan), each as getReminderEntry reads it,
     * as MainViewModel reads the four; ReminderExistsCheck looks a type up among them.
     */
    suspend fun getAllReminders(): List<ReminderEntry> = listOf(11, 12, 13, 14).map { getReminderEntry(it) }

    companion object {
        /** A shared repository, as SaveReminderTimeCoroutine reads it (DataStoreRepository.INSTANCE). */
        @JvmField
        val INSTANCE = DataStoreRepository()

        /**
         * After a reminder's state or time is saved: ReminderManager.toggleReminder schedules it
         * (on; the library is started first if it is not yet) or cancels it (off).
         */
        private suspend fun syncReminder(reminderId: Int) {
            ReminderManager.Companion.toggle(reminderId)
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
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, ReminderStateWriter(ReminderManager.Companion, reminderId, enabled, null) as suspend CoroutineScope.() -> Any?)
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
