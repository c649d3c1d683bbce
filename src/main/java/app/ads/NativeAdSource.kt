package app.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The shared native ad that a screen lets go when it leaves (CleanupAction kind 4: detach from the
 * screen, destroy the held ad, drop it). No ad network is here, so no ad ever loads: it holds none,
 * and letting it go has nothing to free.
 */
object NativeAdSource {
    /** Whether the ad was let go for good; then a leaving screen has nothing to do. */
    @JvmField
    var released: Boolean = false

    /** The loaded ad; none ever loads. */
    @JvmField
    var adLoader: NativeAd? = null

    /** Takes the ad off the screen of context; none is ever shown. */
    fun detach(context: Context) {
    }
}
