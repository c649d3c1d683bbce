/*
 * Receives the outcome of one interstitial load and writes it back into its manager. A loaded ad
 * is stored and the listener is told to attach with the saved context, while a failure passes on
 * the error message. Both outcomes clear the loading flag and log the event.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Load callback of InterstitialAdManager.loadAd, the same steps as AppOpenLoadCallback. */
class InterstitialLoadListener(
    val manager: InterstitialAdManager,
    val context: Context
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        manager.interstitialAd = ad
        manager.loading = false
        manager.listener?.attach(context)
        "${manager.getAdName()} onAdLoaded".logAd()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Cleared so that the next loadAd can start.
        manager.loading = false
        manager.listener?.onResult(loadAdError.message)
        "${manager.getAdName()} onAdFailedToLoad ${loadAdError.code} ${loadAdError.message}".logAd()
    }
}
