package app.ads

import ads.RewardedAdManager
import android.content.Context

/**
 * The rewarded ad the quiz and guide screens share, made on first use (EffectLambda,
 * ClearCallbackDisposable and SwitchCallback make it when instance is still null; kind 1 the
 * quiz's). callback is the screen that hears the ad's events while it is shown; a screen clears it
 * when it leaves. A stand-in: no ad network is here, so a rewarded ad never fills, rewardedAd stays
 * null, showing one shows nothing, and nothing ever reports to the callback.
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
