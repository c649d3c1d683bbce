/*
 * Tests the float window that the alarm broadcast triggers. Remote config supplies fl_config with
 * status 1 and duration 30. The stored float_window_config says the last window showed 24 h ago
 * with a count of 3. Without the overlay permission, the alarm posts notification 1001, rewrites
 * the stored config and arms the next alarm. With the permission, after the manager's static state
 * and the stored config are reset, the alarm adds one view to the window manager.
 */
package holy.bible.kjv.verse.audio

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import floatwindow.FloatWindowManager
import floatwindow.FloatWindowShowBean
import holy.bible.kjv.verse.audio.common.floatwindow.FloatWindowReceiver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Sends an explicit broadcast to FloatWindowReceiver. It then idles the main looper every 20
     * ms of real time until the condition holds or 10 s pass. A timeout does not fail the test
     * here; the asserts that follow do.
     */
    private fun alarmFires(until: () -> Boolean) {
        context.sendBroadcast(Intent("holy.bible.kjv.verse.audio.ALARM_BROADCAST_ACTION").setClass(context, FloatWindowReceiver::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Views added through the window service, read from Robolectric's window manager shadow.
     */
    private fun views(): List<android.view.View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(Context.WINDOW_SERVICE)).views

    @Test
    fun theAlarmShowsTheQuizNotificationWithoutTheOverlayPermissionAndTheQuizViewWithIt() {
        AppGlobals.appContext = context
        // setDefaultsAsync gives the config value without any fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("fl_config" to """{"status":1,"duration":30}"""))
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The last window showed yesterday (a fresh install waits one interval).
        val yesterday = """{"lastShowTime":${System.currentTimeMillis() - 86_400_000L},"showFloatWindowCount":3}"""
        AppUiHelpers.setStringPref(context, "float_window_config", yesterday)
        ShadowSettings.setCanDrawOverlays(false)
        alarmFires { notifications.getNotification(1001) != null }
        assertNotNull(notifications.getNotification(1001))
        val config = JSONObject(AppUiHelpers.getPrefs(context).getString("float_window_config", "{}")!!)
        // Yesterday's count of 3 is not carried over: after this show the stored count is 1.
        assertEquals(1, config.getInt("showFloatWindowCount"))
        assertEquals("quiz", config.getString("showFloatWindowType"))
        // The next alarm (request code 1201) is armed one fl duration (30 min) ahead.
        val alarm = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == FloatWindowReceiver::class.java.name }
        // 30 × 60_000 ms is 1_800_000 ms. The trigger time must fall within a minute of now plus
        // that.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 30 * 60_000L) < 60_000L)

        // Again from yesterday's state: with the overlay permission the quiz view is added over other apps.
        FloatWindowManager::class.java.getDeclaredField("state").apply { isAccessible = true }.set(null, FloatWindowShowBean())
        // Restores yesterday's config, because the first show overwrote it.
        AppUiHelpers.setStringPref(context, "float_window_config", yesterday)
        ShadowSettings.setCanDrawOverlays(true)
        alarmFires { views().isNotEmpty() }
        // Exactly one view is added with the overlay permission.
        assertEquals(1, views().size)
    }
}
