/*
 * Keeps each reminder registered on up to four delivery channels: ReminderScheduler, a
 * JobScheduler job with id 2000 plus the reminder id, a unique WorkManager request named
 * work_<id>_reminder, and an FCM push. schedule tears these down for one reminder, and
 * scheduleReminder builds them up again under the same ids. The JobScheduler and WorkManager
 * handles are shared state, filled by init or lazily on first use. refresh and init both
 * re-register stored reminders, then place the twelve-hour check reminder.
 */
package app.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.os.PersistableBundle
import androidx.utils.reminder2.ReminderReceiver
import androidx.utils.reminder2.jobscheduler.ReminderJobService
import androidx.utils.reminder2.workmanager.ReminderWorker
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.jobs.jobScheduler
import app.scheduler.ReminderScheduler
import app.scheduler.SchedulerInitJob
import fcm.FcmCancelJob
import fcm.FcmHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object ReminderManager {

    /**
     * Only removes: it deletes the reminder through ReminderRemoveJob, then cancels its
     * ReminderScheduler entry, its JobScheduler job and its unique work, using the ids
     * scheduleReminder registers them under.
     */
    suspend fun schedule(context: Context, reminder: Reminder) {
        withContext(Dispatchers.IO) { ReminderRemoveJob(reminder.id) }
        ReminderScheduler.cancel(context, reminder.id)
        if (jobScheduler == null) {
            jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as android.app.job.JobScheduler?
        }
        // JobScheduler ids are the reminder id plus 2000
        jobScheduler?.cancel(2000 + reminder.id)

        // getInstance throws when WorkManager is not initialized, so the fallback initializes it
        // with a default configuration; if that fails too, the holder stays null and later
        // WorkManager calls are skipped.
        if (WorkManagerHolder.workManager == null) {
            WorkManagerHolder.workManager = try {
                WorkManager.getInstance(context)
            } catch (e: Exception) {
                try {
                    WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
                    WorkManager.getInstance(context)
                } catch (e: Exception) {
                    null
                }
            }
        }
        WorkManagerHolder.workManager?.cancelUniqueWork("work_${reminder.id}_reminder")

        val config = ReminderConfig.fcm
        // The push is cancelled only when FCM is enabled with a nonzero modeType, the setup that
        // init logs as an error otherwise.
        if (config.enabled && config.modeType != 0) {
            withContext(Dispatchers.IO) { FcmCancelJob(reminder.id) }
        }
    }

    /**
     * Stores the receiver class, runs SchedulerInitJob on the main thread and fills the shared
     * handles. FCM misconfiguration is only logged, so init still re-registers every live stored
     * reminder and places the check.
     */
    suspend fun init(context: Context, reminderReceiver: Class<out BroadcastReceiver?>) {
        ReminderReceiver.Companion.b = reminderReceiver
        withContext(Dispatchers.Main) { SchedulerInitJob(context) }
        jobScheduler = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as android.app.job.JobScheduler?) as? android.app.job.JobScheduler
        WorkManagerHolder.workManager = try {
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            try {
                WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
                WorkManager.getInstance(context)
            } catch (e: Exception) {
                null
            }
        }
        val config = ReminderConfig.fcm
        if (config.enabled) {
            if (config.modeType == 0) {
                FcmHelper.logError("fcm init error, modeType is 0")
            } else if (config.noticeUrl.isEmpty()) {
                FcmHelper.logError("fcm init error, noticeUrl is empty")
            }
        } else {
            FcmHelper.logError("fcm Not enabled！")
        }
        withContext(Dispatchers.IO) { ReminderRescheduleJob(context, null) }
        scheduleCheck(context)
    }

    suspend fun scheduleCheck(context: Context) {
        // The time is now plus 1000 × 3600 × 12 = 43,200,000 ms, which places the check reminder
        // twelve hours ahead.
        val raw = Reminder(time = System.currentTimeMillis() + 1000L * 3600L * 12L)
        scheduleReminder(context, raw, false)
    }

    /**
     * ReminderRescheduleJob re-registers every other live stored reminder, skipping the one
     * isSameAs the given reminder. The refreshed copy is then scheduled with a push, and its id is
     * returned.
     */
    suspend fun refresh(context: Context, reminder: Reminder): Int {
        val refreshed = withContext(Dispatchers.IO) { ReminderRefresh(reminder) }
        withContext(Dispatchers.IO) { ReminderRescheduleJob(context, reminder) }
        scheduleReminder(context, refreshed, true)
        scheduleCheck(context)
        return refreshed.id
    }

    suspend fun scheduleReminder(
        context: Context,
        reminder: Reminder,
        pushFallback: Boolean,
    ) {
        ReminderScheduler.schedule(context, reminder)
        if (jobScheduler == null) {
            jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as android.app.job.JobScheduler?
        }
        try {
            // With more than 60 pending jobs, the JobScheduler copy is skipped and only
            // WorkManager carries the reminder. A null scheduler counts as 0, and its schedule
            // call then does nothing.
            val pendingJobs = jobScheduler?.allPendingJobs?.size ?: 0
            if (pendingJobs <= 60) {
                val jobId = 2000 + reminder.id
                val now = System.currentTimeMillis()
                val component = android.content.ComponentName(context, ReminderJobService::class.java)
                // Latency and deadline are the same value, so a reminder due in 5 minutes gets
                // 300,000 ms for both. Jobs are not persisted, so init's reschedule pass restores
                // them.
                val builder = android.app.job.JobInfo.Builder(jobId, component)
                    .setPersisted(false)
                    .setRequiredNetworkType(
                        android.app.job.JobInfo.NETWORK_TYPE_ANY
                    )
                    .setMinimumLatency(reminder.time - now)
                    .setOverrideDeadline(reminder.time - now)
                val extras = PersistableBundle().apply {
                    putString("reminderData", reminder.toJsonString())
                }
                val jobInfo = builder.setExtras(extras).build()
                jobScheduler?.schedule(jobInfo)
            }
        } catch (e: Exception) {
            // A failure here is only printed, and WorkManager scheduling below still runs.
            e.printStackTrace()
        }

        if (WorkManagerHolder.workManager == null) {
            WorkManagerHolder.workManager = try {
                WorkManager.getInstance(context)
            } catch (e: Exception) {
                try {
                    WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
                    WorkManager.getInstance(context)
                } catch (e: Exception) {
                    null
                }
            }
        }
        val workTag = "work_${reminder.id}_reminder"
        val now = System.currentTimeMillis()
        val workRequest = OneTimeWorkRequestBuilder<ReminderWorker>()
            .addTag(workTag)
            .setInitialDelay(reminder.time - now, TimeUnit.MILLISECONDS)
            .setInputData(workDataOf("reminderData" to reminder.toJsonString()))
            .build()
        // REPLACE cancels pending work with the same name, so scheduling a reminder again leaves
        // one request, not two.
        WorkManagerHolder.workManager?.enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, workRequest)

        // A push for a single reminder is sent only on request. ReminderRescheduleJob passes false
        // and sends its pushes as one batch.
        if (pushFallback) {
            FcmHelper.instance.sendReminder(context, reminder)
        }
    }
}
