package app.ads

import ads.AdSlot
import android.content.Context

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
}

/** The banner's settings, as the reader's PromptDialog asks for them. */
fun bannerSettings(): BannerConfig = BannerConfig.instance
