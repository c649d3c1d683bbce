package ads

import android.content.Context
import app.ads.ContextCallback
import app.analytics2.BillingAds

/**
 * Base of the ad managers: the callback that hears the ad's events and the in-flight flag. Callers
 * name the callback callback, listener or page, and the flag isLoading or loading; each pair is
 * one value.
 */
abstract class AdController {

    var callback: ContextCallback? = null

    var listener: ContextCallback?
        get() = callback
        set(value) {
            callback = value
        }

    var page: ContextCallback?
        get() = callback
        set(value) {
            callback = value
        }

    /** The callback under the name the interstitial units set it by (BibleAdUnit). */
    var loadCallback: ContextCallback?
        get() = callback
        set(value) {
            callback = value
        }

    var isLoading = false

    var loading: Boolean
        get() = isLoading
        // isLoading's setter already has the JVM name setLoading.
        @JvmName("setLoadingFlag")
        set(value) {
            isLoading = value
        }

    /** The ad's name in logs, e.g. "bible_ad_quiz_native_banner_ad". */
    abstract fun getAdName(): String

    abstract fun getAdUnitId(context: Context): String

    /**
     * Checked before each request: true stops the request and handleSkippedAd reports it instead.
     * An ad-free user (remove-ads or a subscription) gets no request.
     */
    fun shouldSkip(context: Context): Boolean = BillingAds.hasAdFreeAccess()

    /** Whether the ad is a full-screen interstitial (the interstitial units say so). */
    open fun isInterstitial(): Boolean = false

    /** Tells the callback that the request was not made. */
    fun handleSkippedAd(context: Context) {
        callback?.onResult("${getAdName()} skipped")
    }

    /** shouldSkip under the name the app-open and native managers use. */
    fun isAdCached(context: Context): Boolean = shouldSkip(context)

    /** handleSkippedAd under the name the app-open and native managers use. */
    fun useCachedAd(context: Context) {
        handleSkippedAd(context)
    }

    /** Records a click on the ad in the ad log. */
    fun trackClick(context: Context?) {
        "${getAdName()} click".logAd()
    }
}
