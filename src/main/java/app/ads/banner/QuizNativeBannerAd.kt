/*
 * Chooses a native ad unit id from an ad-free check, a legacy flag and a country code, and limits
 * how often an ad is loaded. requestAd first asks the base class for a cached ad, then counts
 * uncached requests and consults shouldSkipAd, which needs ready set, the counter at 7 or less,
 * and a date reported available before load runs. enabled drives isEnabled, and layoutRes and
 * smallAd are only stored here.
 */
package app.ads.banner

import ads.NativeAdManager2
import android.content.Context
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.attribution.AppAttribution
import app.core.CalendarUtils
import app.language.AdHost
import app.reader.ui.ReaderComposables

class QuizNativeBannerAd : NativeAdManager2() {

    companion object {
        @JvmField
        var instance: QuizNativeBannerAd? = null
    }

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var adLoader: AdHost? = null

    /**
     * False until set from outside, so requestAd never loads before then.
     */
    @JvmField
    var ready: Boolean = false

    @JvmField
    var requestCount = 0

    /**
     * Ad-free is checked through ContextCallback.isAdFree, not BillingAds. Example: not ad-free,
     * legacy, country "BR" gives the key "B_N_sqYsi05_bx".
     */
    override fun getAdUnitId(context: Context): String {
        val legacy = AppAttribution.isLegacyVersion(context)
        return when {
            ContextCallback.isAdFree(context) -> ""
            legacy -> {
                when (AdDebugUtils.detectCountryCode(context)) {
                    "US" -> ReaderComposables.loadAdUnitIds(context, "B_N_sqYsi05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_sqYsi05_mg" }
                    "KR" -> ReaderComposables.loadAdUnitIds(context, "B_N_sqYsi05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_sqYsi05_hg" }
                    "BR" -> ReaderComposables.loadAdUnitIds(context, "B_N_sqYsi05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_sqYsi05_bx" }
                    else -> ReaderComposables.loadAdUnitIds(context, "B_N_sqYsi05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_sqYsi05" }
                }
            }
            else -> {
                when (AdDebugUtils.detectCountryCode(context)) {
                    "US" -> ReaderComposables.loadAdUnitIds(context, "B_N_qYsi05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_qYsi05_mg" }
                    "KR" -> ReaderComposables.loadAdUnitIds(context, "B_N_qYsi05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_qYsi05_hg" }
                    "BR" -> ReaderComposables.loadAdUnitIds(context, "B_N_qYsi05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_qYsi05_bx" }
                    else -> ReaderComposables.loadAdUnitIds(context, "B_N_qYsi05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_N_qYsi05" }
                }
            }
        }
    }

    override fun getAdName(): String = "bible_ad_quiz_native_banner_ad"

    /**
     * Reflects the enabled field, which is false until assigned.
     */
    override fun isEnabled(): Boolean = enabled

    /**
     * Loads an ad when none is cached and loading is not skipped; the request
     * counter resets on a cached ad or once it passes 7 while skipping.
     */
    fun requestAd(context: Context) {
        // An exception from isCached or load is printed and swallowed, and the counter may already
        // have been incremented.
        try {
            if (isCached(context)) {
                requestCount = 0
                return
            }
            // Trace with ready set and a date available: uncached calls 1 through 7 each load,
            // call 8 makes the count 8, so it is skipped and reset to 0, and call 9 loads again
            // with the count at 1.
            requestCount++
            if (shouldSkipAd()) {
                if (requestCount > 7) requestCount = 0
                return
            }
            load(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any one of the three conditions skips; a date that is not available skips regardless of the
     * counter.
     */
    fun shouldSkipAd(): Boolean {
        return requestCount > 7 || !ready || !CalendarUtils.isDateAvailable(AppGlobals.getAppContext())
    }

    /** The layout the ad view is inflated from and whether it is the small form (UiActionCallback kind 5 sets both once). */
    @JvmField
    var layoutRes: Int = 0

    @JvmField
    var smallAd: Boolean = false
}
