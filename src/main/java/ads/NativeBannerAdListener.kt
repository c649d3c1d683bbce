/*
 * Forwards the ad SDK's AdListener events for a QuizNativeBannerAd to its listener, cast to
 * AdOpenListener. The mapping is the same as in BannerAdListener, except that onAdLoaded clears
 * the manager's loading flag and the log lines use a fixed name.
 */
package ads

import android.content.Context
import android.view.ViewGroup
import app.ads.banner.QuizNativeBannerAd
import callback.AdOpenListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeBannerAdListener(
    private val manager: QuizNativeBannerAd,
    private val context: Context?
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        val listener1 = manager.listener as AdOpenListener?
        listener1?.onStart()
        // A click needs context to be non-null, or the !! throws. After trackClick, shouldSkip
        // decides whether the banner view is detached from its parent and destroyAd is called.
        manager.trackClick(context!!)
        if (manager.shouldSkip(context)) {
            try {
                val bannerView = manager.bannerView
                if (bannerView != null) {
                    (bannerView.parent as ViewGroup?)?.removeView(bannerView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            manager.destroyAd(context)
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        val listener1 = manager.listener as AdOpenListener?
        listener1?.onStop()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        // Loading is cleared here on failure and also in onAdLoaded on success, so the flag is
        // reset however the load ends.
        manager.loading = false
        val listener1 = manager.listener as AdOpenListener?
        listener1?.onResult("bible_ad_quiz_native_banner_ad::onAdFailedToLoad errorCode:${error.code} -> ${error.message}")
        "bible_ad_quiz_native_banner_ad :onAdFailedToLoad errorCode ${error.code} ${error.message}".logAd()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        val listener1 = manager.listener as AdOpenListener?
        listener1?.onDestroy()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        manager.loading = false
    }
}
