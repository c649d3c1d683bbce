// Stand-in for the reminder library's JobScheduler service (not served): the job's extras carry
// the reminder, which it hands to ReminderReceiver.
package androidx.utils.reminder2.jobscheduler

import android.app.job.JobParameters
import android.app.job.JobService
import androidx.utils.reminder2.ReminderReceiver

class ReminderJobService : JobService() {
    override fun onStartJob(params: JobParameters): Boolean {
        ReminderReceiver.deliver(this, params.extras.getString("reminderData"))
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean = false
}
