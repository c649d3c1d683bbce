// Stand-in for the reminder library's receiver (androidx.utils.reminder2, not served): the alarm,
// the JobScheduler job and the work of one reminder all end here; the first to arrive delivers the
// stored reminder to the app's subclass (onReminder), the others find it done. Called members only.
package androidx.utils.reminder2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder.Reminder
import app.reminder.markReminderDelivered

open class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.getStringExtra("reminderData") ?: return
        val reminder = markReminderDelivered(Reminder.fromJsonString(data).id) ?: return
        onReminder(context, reminder)
    }

    open fun onReminder(context: Context, reminder: Reminder) {}

    companion object {
        const val ACTION = "androidx.utils.reminder2.REMINDER"

        /** The app's receiver class, set by ReminderManager.init. */
        @JvmField
        var b: Class<out BroadcastReceiver?>? = null

        /** Hands a reminder from the job or the work to the receiver class. */
        fun deliver(context: Context, reminderData: String?) {
            val receiver = b ?: return
            if (reminderData == null) return
            context.sendBroadcast(Intent(context, receiver).setAction(ACTION).putExtra("reminderData", reminderData))
        }
    }
}
