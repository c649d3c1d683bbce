package app.dispatch

import ads.AdController
import ads.NativeAdManager
import ads.NativeAdManager2
import ads.logAd
import android.content.Context
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * R8-merged ad listener; kind selects the role. Kind 7 hears a shown rewarded ad's reward (target the context, owner
 * the rewarded ad manager): its callback is told the ad finished successfully, as ContextCallback.onAdSuccess says
 * ("the reward was earned"). Kinds 5 and 6 are the native ad managers' load listeners (kind 5: target the context,
 * owner the NativeAdManager; kind 6: target the NativeAdManager2, owner the context): the loaded ad is kept, the
 * load is over, and the manager's callback hears it, as the app-open and interstitial load callbacks do.
 */
class NativeAdLoadListener(val kind: Int, val target: Any?, val owner: Any?) : OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        when (kind) {
            7 -> (owner as AdController).callback?.onAdSuccess(target as Context)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            5 -> {
                val manager = owner as NativeAdManager
                manager.nativeAd = nativeAd
                manager.loading = false
                manager.callback?.attach(target as Context)
                "${manager.getAdName()} onNativeAdLoaded".logAd()
            }
            6 -> {
                val manager = target as NativeAdManager2
                manager.nativeAd = nativeAd
                manager.isLoading = false
                manager.callback?.attach(owner as Context)
                "${manager.getAdName()} onNativeAdLoaded".logAd()
            }
        }
    }
}
