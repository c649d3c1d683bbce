package fcm

import androidx.utils.reminder2.fcm.FCMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Handles a new FCM token: runs the token job on the IO dispatcher, then passes the token on. */
class NewTokenJob(val token: String?, val service: FCMService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!token.isNullOrEmpty()) {
            withContext(Dispatchers.IO, TokenIoJob(token))
        }

        // Runs even when the token is null or empty; only the IO job above is skipped for those.
        JobSchedulerService.handleNewToken(service, token)
    }
}
