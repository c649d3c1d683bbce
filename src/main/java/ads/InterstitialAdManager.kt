package ads

import android.app.Activity
import android.content.Context
import callback.AdOpenListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.verifyAdConfig

/**
 * Holds at most one interstitial. Together, loading and interstitialAd stop loadAd from starting a
 * second request or replacing an ad that is already loaded.
 */
abstract class InterstitialAdManager : AdController() {

    var interstitialAd: InterstitialAd? = null

    /** The unit's name in the ad log, e.g. "bible_ad_read_full_ad". */
    abstract fun getPlacementId(): String

    override fun getAdName(): String = getPlacementId()

    /** loadAd and showAd under the names the screen-change job uses. */
    fun load(context: Context) = loadAd(context)

    fun show(activity: Activity) = showAd(activity)

    companion object {
        /**
         * The interstitial that ShowAdCoroutine shows first when it holds a loaded ad. No code in the
         * first commit names its unit or loads it, so it stays empty and the job goes on to the
         * BibleAdUnit units.
         */
        @JvmStatic
        val ad: InterstitialAdManager = object : InterstitialAdManager() {
            override fun getPlacementId(): String = "bible_ad_full_ad"

            override fun getAdUnitId(context: Context): String = "ca-app-pub-0000000000000000/0000000000"
        }
    }

    fun loadAd(context: Context) {
        context.verifyAdConfig()
        if (loading) return
        if (isLoaded()) return

        // The request and its load listener get the application context, so they keep no reference
        // to the caller's Activity.
        val ctx = context.applicationContext!!
        if (shouldSkip(ctx)) {
            handleSkippedAd(ctx)
            return
        }

        val adUnitId = getAdUnitId(ctx)
        val request = AdRequest.Builder()
        // Set before the call so that a second loadAd during the request returns early. The catch
        // resets it so that a failed start does not block later calls.
        loading = true
        try {
            (listener as AdOpenListener?)?.onReset()
            InterstitialAd.load(ctx, adUnitId, request.build(), InterstitialLoadListener(this, ctx))
        } catch (e: Exception) {
            loading = false
            e.printStackTrace()
            (listener as AdOpenListener?)?.onResult(e.message)
        }
        "${getAdName()} load".logAd()
    }

    fun isLoaded(): Boolean = interstitialAd != null

    fun showAd(activity: Activity) {
        val context = activity.applicationContext

        if (interstitialAd == null) {
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
            return
        }

        loading = false

        try {
            interstitialAd!!.apply {
                // The callback is attached just before show, so a dismissal or a failed show
                // reaches destroyAd and lets the next loadAd proceed.
                fullScreenContentCallback = FullScreenCallback(
                    owner = this@InterstitialAdManager,
                    context = context,
                    type = 0
                )
                show(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
        }
    }

    fun destroyAd() {
        try {
            interstitialAd?.fullScreenContentCallback = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Clearing this makes isLoaded() false, which opens loadAd again.
        interstitialAd = null
        loading = false
    }
}
