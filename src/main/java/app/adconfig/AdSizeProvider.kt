package app.adconfig

import com.google.android.gms.ads.AdSize

/** The ads' settings as the language screen's banner asks them (AdBannerBinder mode 0). */
object AdSizeProvider {
    /** The size the banner is shown at: the standard banner. */
    @JvmStatic
    fun adSize(): AdSize = AdSize.BANNER
}
