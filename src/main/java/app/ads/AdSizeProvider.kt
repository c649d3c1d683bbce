package app.ads

import android.app.Activity
import android.content.Context

/**
 * The interstitial ad of the reading and quiz screens (its callers load it, show it and resume it
 * by the host activity). Written from its callers: isEnabled says whether an ad is loaded and may
 * be shown (app.ui.SetStateAction kind 6 raises its flag only then); SwitchCallback kind 8 readies
 * it and asks for a load. No ad network is here, so no ad ever loads and the answer is always false.
 */
object AdSizeProvider {
    @JvmStatic
    fun isEnabled(): Boolean = false

    /** The interstitial itself, as callers that take it as an argument name it (QuizClickAction3, SwitchCallback). */
    @JvmField
    val instance: AdSizeProvider = this

    /**
     * Readies the ad for the host activity with a listener for a finished ad and one for a failed one
     * (SwitchCallback kind 8). No ad network is here to set up, so neither listener is ever called.
     */
    @JvmStatic
    fun init(activity: Activity, onFinished: () -> Any?, onError: () -> Any?) {
    }

    /** Set by a screen that wants an ad (SwitchCallback kind 8); loads are only asked for while it is set. */
    @JvmField
    var ready: Boolean = false

    /** The ad loaded and waiting to be shown; none ever loads. */
    @JvmField
    var loadedAd: Any? = null

    /** Hears how a load ends: the ad that is ready, or that none could be loaded. */
    interface Listener {
        fun onAdReady(ad: Any?)

        fun onLoadFailed()
    }

    @JvmField
    var listener: Listener? = null

    /** Asks for an ad. No ad network is here, so none fills and the listener is told so. */
    @JvmStatic
    fun loadAd(context: Context) {
        listener?.onLoadFailed()
    }

    /** Which screen asks for the ad, set by the caller before show (RequestPermissionJob sets 1); nothing reads it, as no ad ever shows. */
    @JvmField
    var mode: Int = 0

    /** Shows the loaded ad over activity. None ever loads, so nothing is shown. */
    fun show(activity: Activity) {
    }

    /** The called form with the ad first (QuizClickAction3's Start, QuizDialogAction); a null activity shows nothing. */
    @JvmStatic
    fun show(ad: AdSizeProvider, activity: Activity?) {
        if (activity != null) ad.show(activity)
    }
}
