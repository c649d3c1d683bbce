// Stand-in for the reminder library's push service (androidx.utils.reminder2.fcm.FCMService, not served), on the real
// firebase-messaging FirebaseMessagingService: a new token goes to NewTokenJob, a data message naming a reminder to
// FindNotificationJob (the app's fcm package holds both). Called members only; no Firebase server is reached.
package androidx.utils.reminder2.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import fcm.FcMessage
import fcm.FcmPreferences
import fcm.FindNotificationJob
import fcm.NewTokenJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

open class FCMService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        scope.launch { NewTokenJob(token, this@FCMService).invoke(this) }
    }

    /** The message's data is an FcMessage (id, action, pushTime); the reminder with that id is synced. */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (data.isEmpty()) return
        FcmPreferences.lastNotificationData = FcmPreferences.currentNotificationData
        FcmPreferences.currentNotificationData = JSONObject(data as Map<*, *>).toString()
        val fcMessage = FcMessage(data["id"]?.toIntOrNull() ?: return, data["action"], data["pushTime"]?.toLongOrNull() ?: 0L)
        scope.launch { FindNotificationJob(fcMessage.id, this@FCMService).invoke(this) }
    }

    private companion object {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
