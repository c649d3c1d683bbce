package app.ads

import ads.AdController
import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/**
 * The native ad of the first-run screens: the splash screen asks it to load a second in
 * (appOpenAdDelay) and the language screen's ad host shows it (AdBannerBinder, mode 1). One
 * instance serves the process; android.support.v4.media.session.b_2.Q() hands it out. No native
 * ad loader is here (the ad SDK is not rebuilt), so a load never fills and says so.
 */
class AppOpenConfig : AdController() {

    companion object {
        @JvmStatic
        val instance: AppOpenConfig by lazy { AppOpenConfig() }
    }

    override fun getAdName(): String = "bible_ad_language_native_ad"

    // No unit is named for this ad in the app; the placeholder follows the zeroed ids of the
    // other units.
    override fun getAdUnitId(context: Context): String = "ca-app-pub-0000000000000000/0000000000"

    /** Asks for an ad. None fills, so the callback is told the load failed. */
    fun loadAd2(context: Context) {
        callback?.onResult("${getAdName()}: no fill")
    }

    /** Whether a native ad is loaded and waiting to be shown; none ever loads here. */
    fun isLoaded(): Boolean = false

    /** Shows the loaded native ad in container (AdBannerBinder mode 1); none ever loads, so nothing is shown. */
    fun showBanner(activity: Activity, container: ViewGroup, useNative: Boolean) {
    }

    /** Who waits for the native ad while none is loaded (the language screen's NativeBannerLoader, AdBannerBinder mode 1). */
    var pendingBanner: ContextCallback? = null
}
