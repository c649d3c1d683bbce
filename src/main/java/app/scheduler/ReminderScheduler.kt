package app.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.utils.reminder2.ReminderReceiver
import app.reminder.Reminder

/**
 * The reminder library's alarm channel (written from ReminderManager's calls): an AlarmManager
 * alarm per reminder id that broadcasts the reminder to the receiver class given to init.
 */
object ReminderScheduler {
    private fun alarms(context: Context): AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    private fun pendingIntent(context: Context, reminderId: Int, reminder: Reminder?, flags: Int): PendingIntent? {
        val receiver = ReminderReceiver.b ?: return null
        val intent = Intent(context, receiver).setAction(ReminderReceiver.ACTION)
        if (reminder != null) intent.putExtra("reminderData", reminder.toJsonString())
        return PendingIntent.getBroadcast(context, reminderId, intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }

    fun schedule(context: Context, reminder: Reminder) {
        val alarmManager = alarms(context) ?: return
        val operation = pendingIntent(context, reminder.id, reminder, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.time, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.time, operation)
        }
    }

    fun cancel(context: Context, reminderId: Int) {
        val operation = pendingIntent(context, reminderId, null, PendingIntent.FLAG_NO_CREATE) ?: return
        alarms(context)?.cancel(operation)
        operation.cancel()
    }
}

/** Clears the library's own check alarm (id 0, scheduleCheck's) before init sets it again. */
fun SchedulerInitJob(context: Context) {
    ReminderScheduler.cancel(context, 0)
}
