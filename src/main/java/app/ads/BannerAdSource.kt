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
}
