/*
 * Looks up the stored reminders whose id equals reminderId and hands each to
 * ReminderManager.schedule, which cancels all of its pending deliveries.
 */
package app.reminder

import android.content.Context
import app.ui5.AdsHelper

internal suspend fun ReminderCancelJob(reminderId: Int, appContext: Context) {
    val reminderItems = AdsHelper.parseReminders(ReminderStore.reminderItemsJson()).filter { it.id == reminderId }
    for (reminder in reminderItems) {
        ReminderManager.schedule(appContext, reminder)
    }
}
