package fcm

import android.content.Context
import android.util.Log
import app.reminder.Reminder
import app.reminder.ReminderConfig

/**
 * The reminder library's push fallback (not served; written from ReminderManager's calls). It acts
 * only while ReminderConfig.fcm is enabled with a mode and a notice URL; nothing in the app sets
 * them, so it logs and sends nothing.
 */
class FcmHelper {
    fun sendReminder(context: Context, reminder: Reminder) {
        if (!ready()) logError("fcm disabled, reminder ${reminder.id} not sent")
    }

    fun sendReminders(context: Context, reminders: List<Reminder>) {
        if (!ready()) logError("fcm disabled, ${reminders.size} reminders not sent")
    }

    companion object {
        val instance = FcmHelper()

        fun ready(): Boolean = ReminderConfig.fcm.let { it.enabled && it.modeType != 0 && it.noticeUrl.isNotEmpty() }

        fun logError(message: String) {
            Log.e("FcmHelper", message)
        }
    }
}

internal fun FcmCancelJob(reminderId: Int) {
    if (!FcmHelper.ready()) FcmHelper.logError("fcm disabled, reminder $reminderId not cancelled")
}
