package app.adconfig

import android.app.Activity
import ads.bible.BibleAdUnit
import com.google.android.gms.ads.AdSize

/**
 * The ads' settings as the language screen's banner asks them (AdBannerBinder mode 0) and as the
 * screen-change interstitials ask them (ShowAdCoroutine): which of the app's three interstitial
 * units (BibleAdUnit read, amen, quiz) is used, and whether the quiz unit is loaded in advance on
 * the quiz screens. The code names no remote-config key for these switches, so each keeps the
 * value under which its unit runs: every unit on, the quiz preload neither off nor limited.
 */
object AdSizeProvider {
    /** The size the banner is shown at: the standard banner. */
    @JvmStatic
    fun adSize(): AdSize = AdSize.BANNER

    @JvmStatic
    fun isReadAdEnabled(): Boolean = true

    @JvmStatic
    fun isAmenAdEnabled(): Boolean = true

    @JvmStatic
    fun isQuizAdEnabled(): Boolean = true

    @JvmStatic
    fun isQuizPreloadDisabled(): Boolean = false

    @JvmStatic
    fun isQuizPreloadLimited(): Boolean = false

    /** The ad of the listed screen transitions (out of the reader, the prayer, the search ...): the read unit. */
    @JvmStatic
    fun showTransitionAd(activity: Activity) {
        if (BibleAdUnit.readAd == null) {
            BibleAdUnit.readAd = BibleAdUnit(2)
        }
        BibleAdUnit.readAd!!.tryShow(activity, false)
    }
}
