package app.dispatch

import ads.AdController
import android.content.Context
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * R8-merged ad listener; kind selects the role. Kind 7 hears a shown rewarded ad's reward (target the context, owner
 * the rewarded ad manager): its callback is told the ad finished successfully, as ContextCallback.onAdSuccess says
 * ("the reward was earned"). Kinds 5 and 6 are the native ad managers' load listeners (ads.NativeAdManager,
 * NativeAdManager2); they are not written here.
 */
class NativeAdLoadListener(val kind: Int, val target: Any?, val owner: Any?) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        when (kind) {
            7 -> (owner as AdController).callback?.onAdSuccess(target as Context)
        }
    }
}
