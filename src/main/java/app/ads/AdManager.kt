package app.ads

import ads.RewardedAdManager
import android.content.Context

/**
 * The rewarded ad, created on first use and shared (kind 1 the quiz's). A stand-in: no ad network is here, so a
 * rewarded ad never fills. rewardedAd stays null, and showing one shows nothing.
 */
class AdManager(val kind: Int) : RewardedAdManager() {

    override fun getAdName(): String = "rewarded ad"

    /** No ad unit: the stand-in never requests an ad. */
    override fun getAdUnitId(context: Context): String = ""

    companion object {
        @JvmStatic
        var instance: AdManager? = null
    }
}
