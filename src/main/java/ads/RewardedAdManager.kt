/*
 * Holds one rewarded ad and shows it with a NativeAdLoadListener of kind 7 as the reward listener.
 * If a show throws, it clears the ad and reports "not visible" to the callback. destroy also drops
 * the full-screen callback and resets isLoading so another load can start.
 */
package ads

import android.app.Activity
import app.ads.AdManager
import app.dispatch.NativeAdLoadListener
import com.google.android.gms.ads.rewarded.RewardedAd

abstract class RewardedAdManager : AdController() {
    var rewardedAd: RewardedAd? = null

    fun destroy() {
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        isLoading = false
    }

    fun showAd(
        activity: Activity
    ) {
        val context = activity.applicationContext
        try {

            // When rewardedAd is null, nothing is shown and the callback receives no event.
            rewardedAd?.show(
                activity,
                NativeAdLoadListener(
                    7,
                    context,
                    this as AdManager
                )
            )


        } catch (e: Exception) {
            e.printStackTrace()
            destroy()
            callback?.onVisibilityChanged(false)
            e.printStackTrace()
        }
    }
}
