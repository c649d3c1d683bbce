// Stand-in for the reminder library's worker (not served): its input carries the reminder, which
// it hands to ReminderReceiver.
package androidx.utils.reminder2.workmanager

import android.content.Context
import androidx.utils.reminder2.ReminderReceiver
import androidx.work.Worker
import androidx.work.WorkerParameters

class ReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        ReminderReceiver.deliver(applicationContext, inputData.getString("reminderData"))
        return Result.success()
    }
}
