package fcm

import androidx.utils.reminder2.fcm.FCMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reminder.ReminderDb

/** Looks up the first reminder with the given id and, unless it is completed, syncs it on the main thread. */
class FindNotificationJob(val id: Int, val service: FCMService) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when no reminder has this id. Otherwise returns Unit, even for a completed
        // reminder that is not synced.
        val reminder = ReminderDb.getAll().toList().firstOrNull { it.id == id } ?: return null

        if (!reminder.isCompleted) {
            withContext(Dispatchers.Main, NotificationSyncJob(service, reminder))
        }

        return Unit
    }
}
