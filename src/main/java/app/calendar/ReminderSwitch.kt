package app.calendar

import app.analytics.AppGlobals
import app.reminder2.DataStoreRepository
import kotlinx.coroutines.launch

/**
 * The reminder switch ScheduleSyncAction turns (through AppScreensKt.updatePrimaryReminder/updateSecondaryReminder):
 * the reminder's on/off is stored and it is scheduled or cancelled, as DataStoreRepository.setReminderEnabled does,
 * off the main thread (AppGlobals' background scope). A guess from the names: the primary (first) reminder is the
 * morning one (11), the secondary the night one (12), the order the app lists them in.
 */
object ReminderSwitch {
    @JvmStatic
    fun set(reminderId: Int, enabled: Boolean) {
        AppGlobals.scope.launch { DataStoreRepository.setReminderEnabled(reminderId, enabled) }
    }
}
