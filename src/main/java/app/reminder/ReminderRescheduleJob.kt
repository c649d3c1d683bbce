/*
 * Re-registers each stored reminder that is not done and is either still in the future or
 * repeating, skipping one isSameAs oldReminder (a null skips none). It then hands all
 * re-registered reminders to FcmHelper in a single call.
 */
package app.reminder

import android.content.Context
import app.ui5.AdsHelper
import fcm.FcmHelper

internal suspend fun ReminderRescheduleJob(
    appContext: Context,
    oldReminder: Reminder?,
) {
    val reminders = mutableListOf<Reminder>()
    AdsHelper.parseReminders(ReminderStore.reminderItemsJson()).forEach { reminder ->
        if (!reminder.done && (reminder.time > System.currentTimeMillis() || reminder.repeat)) {
            if (oldReminder == null || !oldReminder.isSameAs(reminder)) {
                ReminderLog.debug("resetOldReminders: ${reminder.id}")
                ReminderManager.scheduleReminder(appContext, reminder, false)
                reminders.add(reminder)
            }
        }
    }
    FcmHelper.instance.sendReminders(appContext, reminders)
}
