/*
 * Robolectric tests of the read interstitial requested on a screen change. openAppPastTheSplash
 * clears the ad controller and the read ad unit, then launches the app. goTo navigates, lets the
 * app run, checks the route and returns the read interstitial's ad_log lines. The purchase list
 * and the cached ad-free answer are process-wide, so the @After step resets both.
 */
package holy.bible.kjv.verse.audio

import androidx.test.core.app.ApplicationProvider
import ads.bible.BibleAdUnit
import app.analytics2.BillingAds
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import iap.cache.SkuDetailsCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScreenChangeAdTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()


    private fun openAppPastTheSplash() {
        // A fresh process: no user status cached, no interstitial unit made yet.
        AppScreensKt.adController = null
        BibleAdUnit.readAd = null
        launchApp()
    }

    /** Goes to route and returns the read interstitial's requests and no-fill answers in the ad log meanwhile. */
    private fun goTo(route: String): List<String> {
        // Clearing first means the returned list holds only the lines logged during this one
        // navigation.
        ShadowLog.clear()
        ComposeUtils.navigateToRoute(62, route, null)
        // 500 ms is five 100 ms turns of the main looper, each with a matching wall-clock sleep.
        run(500)
        assertEquals(route, route())
        return ShadowLog.getLogsForTag("ad_log").map { it.msg }.filter { it.startsWith("bible_ad_read_full_ad") }
    }

    @After
    fun clearPurchases() {
        // The purchase cache is a shared instance, so the next test would otherwise start as an
        // ad-free user.
        SkuDetailsCache.getInstance().purchaseList.clear()
        BillingAds.cachedAdFree = null
    }

    @Test
    fun leavingTheReaderForHomeAsksForOneInterstitialAndStaysOnHomeWhenNoneFills() {
        openAppPastTheSplash()
        goTo("bible")
        // The move into the reader is not checked. Leaving it must log exactly one load followed
        // by its no-fill answer, and goTo's route check proves the app stayed on home.
        assertEquals(listOf("bible_ad_read_full_ad load", "bible_ad_read_full_ad onAdFailedToLoad 3 No fill."), goTo("home"))
    }

    @Test
    fun anAdFreeUserGetsNoInterstitialRequest() {
        openAppPastTheSplash()
        SkuDetailsCache.getInstance().purchaseList.add("holy.bible.kjv.verse.audio.removeads")
        // The purchase is added after launch, so the cached answer is dropped for the new purchase
        // to count.
        BillingAds.cachedAdFree = null
        assertEquals(emptyList<String>(), goTo("bible"))
        // Neither navigation logs a read interstitial line, whether into the reader or out of it.
        assertEquals(emptyList<String>(), goTo("home"))
    }
}
