package app.reminder2

import android.content.Context
import androidx.utils.reminder2.ReminderReceiver
import app.bible.bean.ReminderEntry
import app.reminder.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's reminder receiver, the class handed to ReminderManager.init (its name is lost; this
 * one is a guess). A delivered reminder runs ReminderRestoreTask, which keeps the broadcast open
 * until the repository has posted the notification and scheduled the next day.
 */
class AppReminderReceiver : ReminderReceiver() {
    override fun onReminder(context: Context, reminder: Reminder) {
        val pendingResult = goAsync()
        scope.launch { ReminderRestoreTask(reminder, DataStoreRepository(), pendingResult).run() }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

/** ReminderScheduleTask reads the entry's time under this name. */
val ReminderEntry.time: Long get() = timeMillis
