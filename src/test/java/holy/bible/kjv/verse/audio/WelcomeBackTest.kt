package holy.bible.kjv.verse.audio

import android.content.Intent
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.startup.InitializationProvider
import app.analytics2.BillingAds
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository
import iap.cache.SkuDetailsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class WelcomeBackTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** Starts the app from its launcher, waits past the splash and opens home. */
    private fun openHome(): ActivityController<BibleActivity> {
        AppScreensKt.adController = null
        val controller = launchApp()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(500)
        assertEquals("home", ComposeUtils.navController!!.currentDestination?.route)
        return controller
    }

    /** The user leaves the app (the process is in the background once its last activity has stopped 700 ms) and comes back. */
    private fun leaveAndReturn(controller: ActivityController<BibleActivity>): Intent? {
        controller.pause().stop()
        run(1000)
        shadowOf(controller.get()).clearNextStartedActivities()
        controller.restart().resume()
        run(200)
        return shadowOf(controller.get()).nextStartedActivity
    }

    @Test
    fun returningToHomeFromTheBackgroundOpensWelcomeBackWhichClosesWhenNoAdFills() {
        // Robolectric installs no content providers: the manifest's startup provider is created here,
        // as the platform creates it at start, so ProcessLifecycleOwner reports the app's start and stop.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "holy.bible.kjv.verse.audio.androidx-startup")
        OpenAdRepository.lastLoadTime = 0
        val controller = openHome()

        // An ad-free user (a purchase the test puts in the cache) comes back to home without it.
        SkuDetailsCache.getInstance().purchaseList.add("holy.bible.kjv.verse.audio.removeads")
        BillingAds.cachedAdFree = null
        assertNull(leaveAndReturn(controller))
        SkuDetailsCache.getInstance().purchaseList.clear()
        BillingAds.cachedAdFree = null

        val started = leaveAndReturn(controller)!!
        assertEquals(WelcomeBackActivity::class.java.name, started.component!!.className)
        ShadowProcess.clearKilledProcesses()
        val welcomeBack = Robolectric.buildActivity(WelcomeBackActivity::class.java, started).setup().get()
        // No signature under Robolectric: the signature checks end the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // The app-open load answers no fill, and the screen closes.
        run(500)
        assertTrue(welcomeBack.isFinishing)
    }
}
