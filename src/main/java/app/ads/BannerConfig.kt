package app.ads

import ads.AdSlot
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

/**
 * The banner ad of the language screen (its ad host, AdBannerBinder mode 0; "key_lan_ad") and of
 * the foot of the reader's chapter list (ReaderComposables.PromptDialog, through bannerSettings()).
 * One instance serves the process; androidx.work.A_2.T() hands it out.
 */
class BannerConfig : AdSlot() {

    companion object {
        @JvmStatic
        val instance: BannerConfig by lazy { BannerConfig() }

        /**
         * Whether the ad boxes take their compact style (no side padding, square corners). No
         * setting or remote key in the tree chooses it, so the regular style is used.
         */
        @JvmStatic
        fun isCompact(): Boolean = false
    }

    override fun getAdName(): String = "bible_ad_language_banner_ad"

    // No unit is named for this ad in the app; the placeholder follows the zeroed ids of the
    // other units.
    override fun getAdUnitId(context: Context): String = "ca-app-pub-0000000000000000/0000000000"

    override fun isEnabled(): Boolean = true

    /** Whether a banner is loaded and waiting to be shown (adView). */
    fun isLoaded(): Boolean = adView != null

    /**
     * Puts the loaded banner into container (the language screen's ad box, AdBannerBinder mode 0); nothing while
     * none is loaded. The banner keeps the size it was loaded at (adSize is the one asked for).
     */
    fun showBanner(activity: Activity, container: ViewGroup, adSize: AdSize) {
        val banner = adView ?: return
        (banner.parent as? ViewGroup)?.removeView(banner)
        container.removeAllViews()
        container.addView(banner)
    }

    /** Who waits for the banner while none is loaded (the language screen's ad host, AdBannerBinder mode 0). */
    var pendingBanner: ContextCallback? = null
}

/** The banner's settings, as the reader's PromptDialog asks for them. */
fun bannerSettings(): BannerConfig = BannerConfig.instance
