/*
 * Loads an app-open ad through AppOpenLoadCallback, with isLoading set first as the start-up job
 * does. It checks that a failed load reaches the manager's page callback once, clears isLoading
 * and leaves no ad available, so the next load is not blocked.
 */
package holy.bible.kjv.verse.audio

import ads.AppOpenLoadCallback
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.ContextCallback
import app.ads.background.AppBackgroundAdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeBackAdTest {
    @Test
    fun failedAppOpenLoadLeavesNoAdAndAllowsTheNextLoad() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = AppBackgroundAdManager.instance
        var failures = 0
        manager.page = object : ContextCallback() {
            override fun onAdFailed() {
                failures++
            }
        }
        // The request as StartupAdsJob makes it: isLoading set first, the answer comes later.
        manager.isLoading = true
        AppOpenAd.load(context, manager.getAdUnitId(context), AdRequest.Builder().build(), AppOpenLoadCallback(manager, context))
        // Idling the main looper lets the load's answer run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, failures)
        assertFalse(manager.isLoading)
        assertFalse(manager.isAdAvailable())
        // The manager is a shared instance, so the page is cleared to keep later failures from
        // reaching this counter.
        manager.page = null
    }
}
