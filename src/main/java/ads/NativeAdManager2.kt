/*
 * Loads one native ad through an AdLoader, builds its view from a layout, and releases it. load
 * returns early while a load is running or an ad is held. Otherwise it uses the cached ad when
 * isAdCached allows, or attaches a listener, sets the native options and starts a request.
 * isLoading is set only after that request call returns. createAdView inflates the layout into a
 * NativeAdView, fills the headline, body and call-to-action text, and swaps the body for a star
 * rating when the ad has one. destroy frees the ad and clears both references so the next load can
 * run.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import app.adview.AdViewBinder
import app.ads.banner.QuizNativeBannerAd
import app.dispatch.NativeAdLoadListener
import app.ui3.AppUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import holy.bible.kjv.verse.audio.R

abstract class NativeAdManager2 : AdController() {
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null
    /**
     * Passed unchanged to AdViewBinder.bindAdView whenever a view is built.
     */
    var adTag: Any? = null

    var retryCount = 0

    /** Whether the slot shows ads at all; the quiz native banner says so by its own flag. */
    open fun isEnabled(): Boolean = true

    /** isAdCached (no request for an ad-free user) under the name the quiz native banner uses. */
    fun isCached(context: Context): Boolean = isAdCached(context)

    /** The shown ad's view and destroy under the names the banner's listener uses. */
    val bannerView: NativeAdView? get() = nativeAdView

    fun destroyAd(context: Context) = destroy(context)

    fun load(context: Context) {
        // Runs before the early-return checks, so it is called even when no request follows.
        AppUtils.verifyAdConfig(context)
        // A running load or a held ad blocks a new request; destroy must run first to allow one.
        if (isLoading || nativeAd != null) {
            return
        }
        val applicationContext = context.applicationContext
        // The cached path returns without setting isLoading.
        if (isAdCached(applicationContext)) {
            useCachedAd(applicationContext)
            return
        }
        try {
            val builder = AdLoader.Builder(
                applicationContext,
                getAdUnitId(applicationContext)
            )
            builder.withAdListener(NativeBannerAdListener(this as QuizNativeBannerAd, context.applicationContext))
            requestAd(context, builder)
            // Set only after requestAd returns. If building or starting the request throws, the
            // catch resets the flag and reports the message to the callback with a fixed prefix.
            isLoading = true
        } catch (e: Exception) {
            e.printStackTrace()
            isLoading = false
            callback?.onResult("bible_ad_quiz_native_banner_ad:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Registers a NativeAdLoadListener of kind 6 to receive the ad. It requests a single landscape
     * image, without image URLs, with AdChoices at the top right. It then calls onReset on the
     * callback, builds the loader and starts a plain request.
     */
    fun requestAd(context: Context, builder: AdLoader.Builder) {
        builder.forNativeAd(
            NativeAdLoadListener(
                6,
                this,
                context.applicationContext
            )
        )
        val nativeAdOptions = NativeAdOptions.Builder().apply {
            setRequestMultipleImages(false)
            setReturnUrlsForImageAssets(false)
            setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
        }.build()
        builder.withNativeAdOptions(nativeAdOptions)
        val adRequestBuilder = AdRequest.Builder()
        // onReset runs before the request is sent, so the callback is reset before any load result
        // can arrive.
        callback?.onReset()
        builder.build().loadAd(adRequestBuilder.build())
    }

    /**
     * Returns null on any failure, including a missing view id or an id bound to a view that is
     * not a TextView, because the lookups and casts sit inside the try.
     */
    fun createAdView(context: Context, layout: Int, nativeAd: NativeAd): NativeAdView? {
        try {
            // The layout is inflated without a parent, so its root layout params are not applied;
            // the wrapper below gives it full width (-1) and wrapped height (-2).
            val inflate = LayoutInflater.from(context).inflate(layout, null as ViewGroup?)
            val nativeAdView = NativeAdView(context.applicationContext).apply {
                addView(inflate, ViewGroup.LayoutParams(-1, -2))

                // Assign headline view
                headlineView = inflate.findViewById(R.id.tv_ad_year)
                (headlineView as TextView).text = nativeAd.headline

                // Assign body view
                bodyView = inflate.findViewById(R.id.tv_ad_title)
                (bodyView as TextView).text = nativeAd.body

                // Assign call to action view
                callToActionView = inflate.findViewById(R.id.tv_ad_change_verse)
                (callToActionView as TextView).text = nativeAd.callToAction

                // Assign icon view
                iconView = inflate.findViewById(R.id.img_logo)

                // Runs after the text views are assigned and before the rating check and
                // setNativeAd.
                AdViewBinder.bindAdView(context, nativeAd, this, adTag)

                // The star rating replaces the body text when the ad has one
                val adStarRatingView = inflate.findViewById<View?>(R.id.ad_star_ratingView)
                // Layouts without a rating view skip this step and keep the body text as set
                // above.
                if (adStarRatingView != null) {
                    if (nativeAd.starRating != null) {
                        starRatingView = adStarRatingView
                        if (starRatingView is RatingBar) {
                            (starRatingView as RatingBar).rating =
                                (nativeAd.starRating
                                    ?: 0.0).toFloat()
                        }
                        bodyView?.visibility = View.GONE
                    } else {
                        adStarRatingView.visibility = View.GONE
                        bodyView?.visibility = View.VISIBLE
                    }
                }
                // setNativeAd comes last, after every asset view has been assigned to the view.
                setNativeAd(nativeAd)
            }
            return nativeAdView
        } catch (th: Throwable) {
            context.applicationContext
            th.printStackTrace()
            return null
        }
    }

    /**
     * isLoading is reset first, so it stays cleared even when the ad's destroy throws; the catch
     * then clears both references.
     */
    fun destroy(context: Context) {
        try {
            isLoading = false
            nativeAd?.destroy()
            nativeAd = null
            nativeAdView = null
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            nativeAdView = null
            nativeAd = null
        }
    }
}
