/*
 * Picks an adaptive banner ad unit id from a variant, an ad-free check, a legacy-version flag and
 * a country code, then loads, shows, reloads and tears down the banner view. loadBanner is the
 * entry point: it records the application context, stops on narrow screens and ad-free access,
 * installs a fresh state callback, and either shows a cached ad or builds an AdView whose listener
 * receives the result. showIn moves that view into a host layout, and loadAd asks the same view
 * for a new ad. The inherited adView, isLoading and stateCallback are the state these methods
 * share.
 */
package app.ads.banner

import ads.AdSlot
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.adcallback.AdStateCallback
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.ads.meta.BannerAdListener
import app.analytics2.BillingAds
import app.ui6.AppScreensKt as AppAttribution
import app.reader.ui.ReaderComposables
import app.ui3.AppUtils as TypefaceCompatBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Adaptive banner slot; [variant] selects the home (0), prayer (1) or prayer-complete (any other) ad units.
 */
class BannerAdSlot(@JvmField val variant: Int) : AdSlot() {

    /**
     * Released by refresh and by loadBanner under ad-free access; adManager reads and writes this
     * same field.
     */
    @JvmField
    var contextCallback: ContextCallback? = null

    /**
     * Holds the application context rather than an Activity; loadBanner and attachContext
     * overwrite it on each call.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Process-wide nullable references, one per variant name; no method in this class reads or
     * writes them.
     */
    companion object {
        @JvmField
        var homeBanner: BannerAdSlot? = null

        @JvmField
        var prayerBanner: BannerAdSlot? = null

        @JvmField
        var prayerCompleteBanner: BannerAdSlot? = null
    }

    /**
     * The variant picks the key family, an ad-free result returns "" before any lookup, the legacy
     * flag picks the NewUser or "sh" keys, and the country code picks a suffix. The first value of
     * the loaded map is used, so with several entries the map's iteration order decides; a
     * non-String value throws ClassCastException. If the map is empty, "YOUR_AD_UNIT_ID_" plus the
     * key is returned. Example: variant 1, not ad-free, not legacy, country "KR" gives the key
     * "B_Prayer05_hg", or "YOUR_AD_UNIT_ID_B_Prayer05_hg" when nothing is loaded.
     */
    override fun getAdUnitId(context: Context): String {
        return when (variant) {
            0 -> {
                // Computed before the ad-free check, so isLegacyVersion runs even when the result
                // is "".
                val legacy = AppAttribution.isLegacyVersion(context)
                if (BillingAds.hasAdFreeAccess()) ""
                else if (legacy) {
                    // "US", "KR" and "BR" each get a suffixed key, and every other code, including
                    // an unknown one, falls to the unsuffixed key.
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_shPp05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_shPp05_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_shPp05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_shPp05_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_shPp05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_shPp05_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_shPp05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_shPp05" }
                    }
                } else {
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_hPp05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_hPp05_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_hPp05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_hPp05_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_hPp05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_hPp05_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_hPp05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_hPp05" }
                    }
                }
            }
            // Same shape as variant 0, using the prayer keys.
            1 -> {
                val legacy = AppAttribution.isLegacyVersion(context)
                if (BillingAds.hasAdFreeAccess()) ""
                else if (legacy) {
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_NewUser_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_NewUser_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_NewUser_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_NewUser_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_NewUser_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_NewUser_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_NewUser").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_NewUser" }
                    }
                } else {
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_Prayer05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer05" }
                    }
                }
            }
            else -> {
                // Every variant other than 0 and 1 lands here, using the prayer-complete keys.
                val legacy = AppAttribution.isLegacyVersion(context)
                if (BillingAds.hasAdFreeAccess()) ""
                else if (legacy) {
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_NewUser_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_NewUser_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_NewUser_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_NewUser_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_NewUser_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_NewUser_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_NewUser").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_NewUser" }
                    }
                } else {
                    when (AdDebugUtils.detectCountryCode(context)) {
                        "US" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_mg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_mg" }
                        "KR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_hg").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_hg" }
                        "BR" -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05_bx").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05_bx" }
                        else -> ReaderComposables.loadAdUnitIds(context, "B_Prayer_Complete05").let { if (it.isNotEmpty()) it.values.first() as String else "YOUR_AD_UNIT_ID_B_Prayer_Complete05" }
                    }
                }
            }
        }
    }

    /**
     * Variant 1 and every other variant report the same name, so only variant 0 is told apart by
     * name.
     */
    override fun getAdName(): String {
        return when (variant) {
            0 -> "bible_ad_home_bt_bn_adaptive_ad"
            1 -> "bible_ad_prey_bt_adaptive_ad"
            else -> "bible_ad_prey_bt_adaptive_ad"
        }
    }

    override fun isEnabled(): Boolean = true

    /**
     * A null context skips destroy, but the callback is still released.
     */
    fun refresh(context: Context?) {
        context?.let { ctx -> destroy(ctx) }
        contextCallback?.release()
    }

    fun loadBanner(activity: Activity) {
        // Set before any early return, so narrow screens and ad-free users still record the
        // context.
        appContext = activity.applicationContext
        val metrics = activity.resources.displayMetrics
        // Screens 480 px wide or narrower load nothing (480 returns here, 481 goes on), and the
        // callback is not released on this path.
        if (metrics.widthPixels <= 480) return
        if (BillingAds.hasAdFreeAccess()) {
            contextCallback?.release()
            return
        }
        // A new callback replaces the old one on every call that gets past the checks, even when
        // the guard below starts no load.
        stateCallback = AdCallback(this, 1)
        val context: Context? = activity.applicationContext
        if (context != null) {
            TypefaceCompatBase.verifyAdConfig(context)
            // Blocks a second request while one is in flight or a view already exists; loadAd sets
            // isLoading on the same view.
            if (!isLoading && adView == null) {
                if (isCached(context)) {
                    showCached(context)
                } else {
                    // Built from the Activity, not the application context, since getAdSize also
                    // takes the Activity.
                    val adView = AdView(activity)
                    val adListener = BannerAdListener(this, adView, context)
                    try {
                        adView.adUnitId = getAdUnitId(context)
                        adView.adSize = getAdSize(activity)
                        val request = AdRequest.Builder().build()
                        adView.adListener = adListener
                        (stateCallback as AdStateCallback?)?.onReset()
                        adView.loadAd(request)
                        // Only reached if loadAd returned without throwing; the catch undoes a
                        // partial setup.
                        isLoading = true
                    } catch (e: Throwable) {
                        // Throwable also catches Errors from building or configuring the view.
                        e.printStackTrace()
                        destroy(context)
                        isLoading = false
                    }
                }
            }
        }
        AdDebugUtils.detectCountryCode(activity)
    }

    fun showIn(context: Context, adLayout: ViewGroup) {
        // Under ad-free access the layout is left untouched and runAfterLayout is skipped.
        if (BillingAds.hasAdFreeAccess()) return
        try {
            // With no adView nothing is added, but runAfterLayout below still runs.
            adView?.let { av ->
                (av.parent as ViewGroup?)?.removeAllViews()
                // The banner is detached from its previous parent first, because a view can have
                // only one parent and addView throws if it still has one. This clears every child
                // of that old parent, not just the banner.
                adLayout.removeAllViews()
                adLayout.addView(av)
                (stateCallback as AdStateCallback?)?.onVisibilityChanged(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the ad is destroyed and the callback is told it is not visible.
            destroy(context)
            (stateCallback as AdStateCallback?)?.onVisibilityChanged(false)
        }
        AdDebugUtils.runAfterLayout(adLayout)
    }

    /**
     * contextCallback under the name the screens set it by: DisposableEffectHandler hands it the
     * screen's ready callback, and the screen's dispose (CleanupAction kind 0) clears it again.
     */
    var adManager: ContextCallback?
        get() = contextCallback
        set(value) {
            // Writes the same backing field that refresh and loadBanner release.
            contextCallback = value
        }

    /** The loaded banner as the screens ask for it (DisposableEffectHandler: non-null means one is ready to show). */
    val loadedAd: AdView?
        get() = adView

    /** The slot's listener hands its context over on a click, before asking shouldReload. */
    fun attachContext(context: Context) {
        // Stores the application context, so the caller's Activity is not kept here.
        appContext = context.applicationContext
    }

    /** Asked after a click whether to take the banner off screen and load another: shouldSkip's rule, which skips none. */
    fun shouldReload(context: Context): Boolean = shouldSkip(context)

    /** Asks the slot's banner view for a new ad after a click took it off screen; its listener stays set. */
    fun loadAd(context: Context) {
        // Without a view there is nothing to reload; the listener set in loadBanner stays attached
        // and receives this result.
        val view = adView ?: return
        view.loadAd(AdRequest.Builder().build())
        // Keeps loadBanner from building a second view while this request is out.
        isLoading = true
    }
}
