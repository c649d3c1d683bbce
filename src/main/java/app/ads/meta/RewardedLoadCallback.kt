/*
 * Handles the result of a rewarded ad load in the same three modes, chosen by type. In modes 0 and
 * 1 a loaded ad is handed to the mediation adapter with the callback returned by onSuccess, and a
 * FullScreenListener built from this object is attached; a failure is rewrapped with the adapter's
 * tag and sent to onFailure. In mode 2 the result goes to an AdManager: a failure clears its
 * loading flag, calls destroy and reports the message, and a loaded ad is stored in the manager
 * with the FullScreenCallback set as its full-screen listener.
 */
package app.ads.meta

import android.content.Context
import android.os.Build
import app.ads.AdManager
import app.ads.ContextCallback
import app.compat.SupportUtils
import app.paid.PaidEventHandler
import ads.FullScreenCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.meta.ads.internal.BaseCEAdRewarded
import com.meta.ads.internal.BaseCEAdapter
import com.meta.ads.internal.BaseCEAdxRewarded

class RewardedLoadCallback : RewardedAdLoadCallback {

    /**
     * Holds a BaseCEAdRewarded or BaseCEAdxRewarded in modes 0 and 1, or the FullScreenCallback in
     * mode 2.
     */
    val listener: Any
    /**
     * Holds the MediationAdLoadCallback in modes 0 and 1, or the AdManager in mode 2.
     */
    val callback: Any
    val context: Context
    val type: Int

    constructor(adapter: BaseCEAdapter, context: Context, callback: MediationAdLoadCallback<*, *>, type: Int) {
        this.type = type
        this.listener = adapter
        this.context = context
        this.callback = callback
    }

    /**
     * Sets type to 2, so every event takes the AdManager branch.
     */
    constructor(callback: AdManager, context: Context, listener: FullScreenCallback) {
        this.type = 2
        this.callback = callback
        this.context = context
        this.listener = listener
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (type == 0) {
            super.onAdFailedToLoad(loadAdError)
            SupportUtils.getInstance()
            SupportUtils.logMessage((listener as BaseCEAdRewarded).getTag() + ":onAdFailedToLoad")
            // The error keeps the code, the message is prefixed by the tag and the tag becomes the
            // domain. For example, code 3 "No fill" from tag T becomes "T:No fill" with domain T.
            val adError: AdError = AdError(
                    loadAdError.getCode(),
                    (listener as BaseCEAdRewarded).getTag() + ":" + loadAdError.getMessage(),
                    (listener as BaseCEAdRewarded).getTag())
            (callback as MediationAdLoadCallback<MediationRewardedAd?, MediationRewardedAdCallback?>).onFailure(adError)
        } else if (type == 1) {
            super.onAdFailedToLoad(loadAdError)
            SupportUtils.getInstance()
            SupportUtils.logMessage((listener as BaseCEAdxRewarded).getTag() + ":onAdFailedToLoad")
            val adError: AdError = AdError(
                    loadAdError.getCode(),
                    (listener as BaseCEAdxRewarded).getTag() + ":" + loadAdError.getMessage(),
                    (listener as BaseCEAdxRewarded).getTag())
            (callback as MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>).onFailure(adError)
        } else {
            super.onAdFailedToLoad(loadAdError)
            val adManager: AdManager = callback as AdManager
            adManager.loading = false
            // destroy is called before onResult, so the manager has been torn down by the time its
            // callback hears of the failure.
            adManager.destroy()
            if (adManager.callback != null) {
                (adManager.callback as ContextCallback).onResult(loadAdError.getMessage())
            }
            (adManager.getAdName() + " errorCode " + loadAdError.getCode() + " onRewardedAdFailedToLoad: " + loadAdError.getMessage())
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        if (type == 0) {
            super.onAdLoaded(rewardedAd)
            SupportUtils.getInstance()
            SupportUtils.logMessage((listener as BaseCEAdRewarded).getTag() + ":onAdLoaded")
            (listener as BaseCEAdRewarded).setAd(rewardedAd)
            (listener as BaseCEAdRewarded).setRewardedCallback((callback as MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback?>).onSuccess(listener as MediationRewardedAd) as MediationRewardedAdCallback)
            // The adapter has been given both the ad and the mediation callback before full-screen
            // events can arrive. The listener gets this object and mode 1, and the mode 1 branch
            // passes 3.
            rewardedAd.setFullScreenContentCallback(FullScreenListener(this, 1))
        } else if (type == 1) {
            super.onAdLoaded(rewardedAd)
            SupportUtils.getInstance()
            SupportUtils.logMessage((listener as BaseCEAdxRewarded).getTag() + ":onAdLoaded")
            (listener as BaseCEAdxRewarded).setAd(rewardedAd)
            (listener as BaseCEAdxRewarded).setRewardedCallback((callback as MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback?>).onSuccess(listener as MediationRewardedAd) as MediationRewardedAdCallback)
            rewardedAd.setFullScreenContentCallback(FullScreenListener(this, 3))
        } else {
            super.onAdLoaded(rewardedAd)
            // Immersive mode is requested only on API level 35 and above.
            if (Build.VERSION.SDK_INT >= 35) {
                rewardedAd.setImmersiveMode(true)
            }
            // Full-screen events go to the FullScreenCallback passed to the AdManager constructor.
            rewardedAd.setFullScreenContentCallback(listener as FullScreenCallback)
            val adManager: AdManager = callback as AdManager
            // The ad is stored and loading cleared before attach, so the callback sees a manager
            // that holds a ready ad.
            adManager.rewardedAd = rewardedAd
            adManager.loading = false
            val context: Context = this.context
            if (adManager.callback != null) {
                (adManager.callback as ContextCallback).attach(context)
            }
            (adManager.getAdName() + " onRewardedAdLoaded")
            // The paid-event listener is registered only after a successful load. It receives the
            // manager, context and ad.
            rewardedAd.setOnPaidEventListener(PaidEventHandler(adManager, context, rewardedAd, 9))
        }
    }
}
