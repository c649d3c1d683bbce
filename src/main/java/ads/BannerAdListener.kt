/*
 * Forwards the ad SDK's AdListener events for a NativeAdManager's load to the manager's listener,
 * cast to AdOpenListener, and to the ad log. loadAd2 in NativeAdManager installs it on the
 * AdLoader with the application context. A click calls onStart, a close calls onStop, an
 * impression calls onDestroy, and a load failure clears the manager's loading flag and reports the
 * error text through onResult.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import callback.AdOpenListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val manager: NativeAdManager,
    private val context: Context
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        val listener = manager.listener as AdOpenListener?
        listener?.onStart()
        "${manager.getAdName()}::onAdClicked".logAd()
        manager.trackClick(context)
        // This is checked after trackClick, so the click just counted can make it true. When it is
        // true, the shown view is detached from its parent and the ad is destroyed, which clears
        // nativeAd, nativeAdView and loading.
        if (manager.shouldSkip(context)) {
            try {
                val adView = manager.nativeAdView
                if (adView != null) {
                    (adView.parent as ViewGroup?)?.removeView(adView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            manager.destroyAd(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        val listener = manager.listener as AdOpenListener?
        listener?.onStop()
        "${manager.getAdName()}:onAdClosed".logAd()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        manager.loading = false
        val listener = manager.listener as AdOpenListener?
        listener?.onResult("${manager.getAdName()}::onAdFailedToLoad errorCode:${error.code} -> ${error.message}")
        "${manager.getAdName()}::onAdFailedToLoad errorCode:${error.code} -> ${error.message}".logAd()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val listener = manager.listener as AdOpenListener?
        listener?.onDestroy()
        "${manager.getAdName()}::onAdImpression".logAd()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        "${manager.getAdName()}::onAdLoaded".logAd()
    }

    override fun onAdOpened() {
        super.onAdOpened()
        "${manager.getAdName()}::onAdOpened".logAd()
    }

}
