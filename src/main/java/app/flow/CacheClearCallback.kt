/*
 * On dispose, creates the shared home BannerAdSlot if it is absent and clears its adManager,
 * leaving the slot in place.
 */
package app.flow

import T.E_2
import app.ads.banner.BannerAdSlot

class CacheClearCallback : E_2 {
    override fun dispose() {
        if (BannerAdSlot.homeBanner == null) {
            BannerAdSlot.homeBanner = BannerAdSlot(0)
        }
        val homeBanner = checkNotNull(BannerAdSlot.homeBanner)
        homeBanner.adManager = null
    }
}
