/*
 * Robolectric tests that drive the messaging service the way Firebase does: first with a NEW_TOKEN
 * intent, then with a data message. The token test expects the new token in the "fcm_sp"
 * preferences. The push test first saves an enabled reminder of type 13 with the repository's
 * suspend setters, then sends a message that carries that reminder's stored id, and expects
 * notification 13 to be posted. Each test sets the global context before building the service.
 * Results arrive asynchronously, so each test polls with waitFor before it asserts.
 */
package holy.bible.kjv.verse.audio

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.utils.reminder2.ReminderReceiver
import androidx.utils.reminder2.fcm.FCMService
import androidx.work.testing.WorkManagerTestInitHelper
import app.analytics.AppGlobals
import app.reminder.ReminderStore
import app.reminder.WorkManagerHolder
import app.reminder.parseReminders
import app.reminder2.AppReminderReceiver
import app.reminder2.DataStoreRepository
import app.ui5.AdsHelper
import app.ui6.AppHelpers
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls check until it holds or about millis ms of wall-clock time pass, idling the main
     * looper on each pass so posted work runs, and sleeping 10 ms so background threads can
     * progress. A timeout returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(millis: Long = 5_000, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        // The check comes before the deadline test, so a check that already holds returns at once
        // without idling.
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewTokenIsStored() {
        AppGlobals.appContext = context
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // As Firebase hands a new token to the service.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok"))
        val prefs = context.getSharedPreferences("fcm_sp", Context.MODE_PRIVATE)
        // If the token is never stored, the loop ends after 5 s and the assertion below fails,
        // since the lookup returns null.
        waitFor { prefs.getString("fcm_current_token", null) != null }
        assertEquals("tok", prefs.getString("fcm_current_token", null))
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun aPushNamingAReminderDeliversIt() {
        AppGlobals.appContext = context
        // The test WorkManager runs its work on a synchronous executor, so enqueued reminder work
        // runs within the test.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        WorkManagerHolder.workManager = null
        // The app's start (ReminderManager.process) has scheduled the reminders that are on (morning and night), so it
        // does not schedule the quiz reminder again, under another id, after the save below. The id kept for the night
        // reminder must name a stored night reminder: an earlier test's leftover reminder work can write its own id there.
        waitFor(15_000) {
            val nightId = AppHelpers.getIntPref(context, 0, "reminder2_id_type_12")
            AdsHelper.parseReminders(ReminderStore.reminderItemsJson()).any { it.id == nightId && JSONObject(it.json).optInt("type") == 12 }
        }
        // The repository's setters are suspend functions, so they run in a coroutine on IO. The
        // time is 3_600_000 ms, or one hour ahead, and 13 is the reminder type.
        val job = GlobalScope.launch(Dispatchers.IO) {
            DataStoreRepository.setReminderTime(System.currentTimeMillis() + 3_600_000L, 13)
            DataStoreRepository.setReminderEnabled(13, true)
        }
        // The id is read only after both saves finish; reading it earlier could return the default
        // 0.
        waitFor(15_000) { job.isCompleted }
        val id = AppHelpers.getIntPref(context, 0, "reminder2_id_type_13")
        assertEquals(AppReminderReceiver::class.java, ReminderReceiver.b)

        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // onMessageReceived is called directly with a data map whose id is the stored reminder id
        // as a string.
        service.onMessageReceived(RemoteMessage.Builder("reminders@fcm").setData(mapOf("id" to "$id", "action" to "reminder")).build())
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification id 13 matches the reminder type that was saved.
        waitFor(15_000) { notifications.getNotification(13) != null }
        assertNotNull(notifications.getNotification(13))
    }
}
