package ads

import android.app.Activity

/**
 * The reading screen's interstitial (app.ads.AdSizeProvider) under the name the reader's page buttons call
 * (ui8/PageChangeAction, after the page moves): refresh asks for a new ad while none is waiting (guess by the name).
 * No ad network is here, so none fills.
 */
object AdSizeProvider {
    fun refresh(activity: Activity) {
        if (app.ads.AdSizeProvider.loadedAd == null) app.ads.AdSizeProvider.loadAd(activity)
    }
}
