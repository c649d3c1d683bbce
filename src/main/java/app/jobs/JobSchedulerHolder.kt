package app.jobs

import android.app.job.JobScheduler

/** The reminder library's JobScheduler handle, set by ReminderManager. */
var jobScheduler: JobScheduler? = null
