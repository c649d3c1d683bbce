@file:JvmName("ReminderManagerCalls")

package app.reminder2

import app.reminder.Reminder
import app.reminder.ReminderStore
import app.reminder.parseReminders
import app.ui5.AdsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Calls into app.reminder2.ReminderManager's state machines (Kotlin reads their trailing
// Continuation as suspend functions), and the piece of it that needs a Kotlin block.

private val reminderScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** ReminderManager.process(): restoreSettings in the background. */
fun launchRestoreSettings(manager: ReminderManager) {
    reminderScope.launch { manager.restoreSettings() }
}

/** A reminder's switch or time was saved. */
suspend fun ReminderManager.toggle(type: Int) {
    toggleReminder(type)
}

/** A reminder fired: its notification. */
suspend fun ReminderManager.notify(entry: Any?, type: Int) {
    setupNotification(entry, type)
}

/** The library's stored reminders (loadReminderInfo). */
suspend fun storedReminders(): List<Reminder> = withContext(Dispatchers.IO) {
    AdsHelper.parseReminders(ReminderStore.reminderItemsJson())
}
