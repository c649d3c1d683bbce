package ads

import android.app.Activity
import android.content.Context
import app.ads.ContextCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Base of a banner ad slot (app.ads.banner.BannerAdSlot): at most one loaded banner view, and at
 * most one load in flight (isLoading).
 */
abstract class AdSlot : AdController() {

    /** The loaded banner; set when its load ends (the slot's AdListener), cleared by destroy. */
    var adView: AdView? = null

    /** The callback under the name the banner slot sets it by. */
    var stateCallback: ContextCallback?
        get() = callback
        set(value) {
            callback = value
        }

    /** Whether the slot shows ads at all. */
    abstract fun isEnabled(): Boolean

    /** shouldSkip under the name the banner slot uses. */
    fun isCached(context: Context): Boolean = shouldSkip(context)

    /** handleSkippedAd under the name the banner slot uses. */
    fun showCached(context: Context) {
        handleSkippedAd(context)
    }

    /** An anchored adaptive banner as wide as the activity's screen. */
    fun getAdSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        val adWidth = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /** Destroys the banner and forgets it, so the next load can start. */
    fun destroy(context: Context) {
        try {
            adView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adView = null
        isLoading = false
    }
}
