package fcm

import android.content.Context
import androidx.utils.reminder2.ReminderReceiver
import app.prefs.PreferenceSpec
import app.reminder.Reminder
import kotlinx.coroutines.CoroutineScope

/**
 * The push pieces that NewTokenJob, FindNotificationJob and FcmPreferences call (the reminder library's, not served;
 * written from those calls).
 */

/** Stores the new token (fcm_sp / fcm_current_token). */
fun TokenIoJob(token: String): suspend CoroutineScope.() -> Unit = { FcmPreferences.currentToken = token }

/** A pushed reminder is delivered as its alarm would be; the receiver skips one that was delivered already. */
fun NotificationSyncJob(context: Context, reminder: Reminder): suspend CoroutineScope.() -> Unit = {
    ReminderReceiver.deliver(context, reminder.toJsonString())
}

object JobSchedulerService {
    /** The token goes to the notice server only while the push fallback is on (ReminderConfig.fcm); it never is. */
    fun handleNewToken(context: Context, token: String?) {
        if (!FcmHelper.ready()) FcmHelper.logError("fcm disabled, token not registered")
    }
}

/** The string preference as FcmPreferences declares it: (default, key), kept in the spec's own store. */
fun PreferenceSpec.createPreference(defaultValue: String, key: String): L1.b_2 =
    PreferenceSpec.`createPreference$default`(this, defaultValue, key, 0)
