package app.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

/**
 * Stand-in for an ad source that shows a banner into a container (NavGraphAction asks two of them,
 * AdDebugUtils.getCurrentState() and TypefaceCompatBase.getAdManager()). No ad SDK is here, so an ad
 * never fills: it is never ready, and show only says so.
 */
class BannerAdSource(private val name: String) {
    fun isReady(): Boolean = false

    fun show(activity: Activity, container: ViewGroup) {
        Log.i("BannerAdSource", "$name: no ad to show")
    }

    /** The ad this source holds ready to show; SessionCacheCleaner drops it. A never-filling source holds none. */
    @JvmField
    var cache: Any? = null

    private var listener: ContextCallback? = null

    /** Who hears how the next load ends (SwitchCallback kind 27 sets AnalyticsRunnable kind 2). */
    fun setListener(listener: ContextCallback) {
        this.listener = listener
    }

    /** Whether an ad is loaded or on its way (callers then do not start another); a never-filling source has none. */
    var loaded: Boolean = false

    /** Starts loading an ad for the activity. None fills, so the listener is told the load failed. */
    fun start(activity: Activity) {
        listener?.onResult("$name: no fill")
    }

    /** show under the name the reader's banner binder calls. */
    fun showBannerAd(activity: Activity, container: ViewGroup) {
        show(activity, container)
    }

    /** Whether ads are on (the reader's banner binder then asks showBannerAd, which finds none to show). */
    fun isAdEnabled(): Boolean = true
}
