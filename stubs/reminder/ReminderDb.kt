// Stand-in for the reminder library's reminder table (reminder.ReminderDb, not served): the stored reminders
// (app.reminder.ReminderStore). Called members only.
package reminder

import app.reminder.Reminder
import app.reminder.ReminderStore
import app.reminder.parseReminders
import app.ui5.AdsHelper

object ReminderDb {
    fun getAll(): List<Reminder> = AdsHelper.parseReminders(ReminderStore.reminderItemsJson())
}
