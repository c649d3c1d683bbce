/*
 * Receives the result of one app-open ad load and writes it into the given manager. On success it
 * stores the ad and its load time, clears isLoading, notifies the callback and adds a paid-event
 * listener. On failure it clears the manager and passes the error message to the manager's
 * callback.
 */
package ads

import android.content.Context
import android.os.Build
import app.paid.PaidEventHandler
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadCallback(
    val manager: AppOpenAdManager,
    val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        // Immersive mode is requested only on API level VANILLA_ICE_CREAM or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ad.setImmersiveMode(true)
        manager.appOpenAd = ad
        manager.isLoading = false
        // Starts the four-hour window that isAdAvailable checks.
        manager.loadedTime = System.currentTimeMillis()
        with(manager) {
            callback?.attach(context)
            ad.setOnPaidEventListener(PaidEventHandler(this, context, ad, 8))
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.isLoading = false
        manager.destroy(context)
        manager.callback?.onResult(loadAdError.message)
    }
}
