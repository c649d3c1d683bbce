package app.ads.meta

import app.compat.SupportUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.meta.ads.internal.BaseCEAdRewarded
import com.meta.ads.internal.BaseCEAdxRewarded

/**
 * Full-screen events of a rewarded ad a Meta adapter loaded, set in RewardedLoadCallback.onAdLoaded:
 * kind 1 for a BaseCEAdRewarded, 3 for a BaseCEAdxRewarded (the loader's listener). Each event is
 * logged under the adapter's tag, as the load events are, and handed on to the mediation callback the
 * adapter got from onSuccess.
 */
class FullScreenListener(val loader: RewardedLoadCallback, val kind: Int) : FullScreenContentCallback() {

    private val tag: String
        get() = if (kind == 1) (loader.listener as BaseCEAdRewarded).getTag() else (loader.listener as BaseCEAdxRewarded).getTag()

    private val rewardedCallback: MediationRewardedAdCallback?
        get() = if (kind == 1) (loader.listener as BaseCEAdRewarded).getRewardedCallback()
        else (loader.listener as BaseCEAdxRewarded).getRewardedCallback()

    override fun onAdShowedFullScreenContent() {
        SupportUtils.logMessage("$tag:onAdShowedFullScreenContent")
        rewardedCallback?.onAdOpened()
        rewardedCallback?.onVideoStart()
    }

    override fun onAdDismissedFullScreenContent() {
        SupportUtils.logMessage("$tag:onAdDismissedFullScreenContent")
        rewardedCallback?.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        SupportUtils.logMessage("$tag:onAdFailedToShowFullScreenContent")
        rewardedCallback?.onAdFailedToShow(adError)
    }

    override fun onAdImpression() {
        SupportUtils.logMessage("$tag:onAdImpression")
        rewardedCallback?.reportAdImpression()
    }

    override fun onAdClicked() {
        SupportUtils.logMessage("$tag:onAdClicked")
        rewardedCallback?.reportAdClicked()
    }
}
