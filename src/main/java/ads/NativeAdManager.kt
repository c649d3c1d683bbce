/*
 * Loads one native ad per manager, builds a NativeAdView for it from a layout the subclass
 * supplies, and places that view in a container. loadAd2 starts the request with BannerAdListener
 * for events and NativeAdLoadListener for the loaded ad. showAd needs nativeAd to be set, builds
 * the view once and caches it in nativeAdView. destroyAd clears nativeAd, nativeAdView and
 * loading, and loadAd2 returns early while any of these three is set.
 */
package ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import binder.NativeAdViewBinder
import callback.AdOpenListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import config.verifyAdConfig
import app.dispatch.NativeAdLoadListener
import holy.bible.kjv.verse.audio.R

abstract class NativeAdManager : AdController() {
    var nativeAd: NativeAd? = null
    var nativeAdView: NativeAdView? = null

    /**
     * Passed to NativeAdViewBinder.bind on every view build; the shown code uses it nowhere else.
     */
    val lock = Any()

    /**
     * Layout resources inflated by createNativeCardView. Each must contain the headline, body,
     * call-to-action, icon, media image and media video ids it looks up.
     */
    abstract fun getSmallLayoutId(): Int
    abstract fun getLargeLayoutId(): Int

    fun isLoaded(): Boolean {
        return nativeAd != null
    }

    fun showAd(activity: Activity?, container: ViewGroup, isLargeAd: Boolean) {
        activity ?: run {
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
            return
        }
        val context = activity.applicationContext

        if (nativeAd == null) {
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
            "${getAdName()}: nativeAd is null".logAd()
            return
        }

        try {
            // The view is built only on the first show after a load, so the isLargeAd choice made
            // then holds until destroyAd clears nativeAdView. For example, a small first show
            // followed by showAd(..., true) reuses the small view.
            if (nativeAdView == null) {
                nativeAdView = createNativeCardView(
                    context,
                    if (isLargeAd) {
                        getLargeLayoutId()
                    } else {
                        getSmallLayoutId()
                    },
                    nativeAd!!
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
            "${getAdName()}: show failed ${e.message}".logAd()
            return
        }

        nativeAdView?.run {
            try {
                container.removeAllViews()
                (nativeAdView?.parent as ViewGroup?)?.removeAllViews()
                container.addView(this)
                this.visibility = View.VISIBLE
                (listener as AdOpenListener?)?.onVisibilityChanged(true)
                "${getAdName()}: show success".logAd()
            } catch (e: Exception) {
                (listener as AdOpenListener?)?.onVisibilityChanged(false)
                "${getAdName()}: show failed ${e.message}".logAd()
            }
        } ?: run {
            "${getAdName()}: show failed view is null".logAd()
            (listener as AdOpenListener?)?.onVisibilityChanged(false)
        }
    }

    /**
     * Returns the filled view, or null when the ad has no media content or when any step throws. A
     * failed TextView cast, or a missing id in the inflated layout, counts as such a throw.
     */
    fun createNativeCardView(
        context: Context,
        smallLayoutId: Int,
        nativeAd: NativeAd
    ): NativeAdView? {
        try {
            val adView = LayoutInflater.from(context).inflate(smallLayoutId, null)
            val mediaContent: MediaContent = nativeAd.mediaContent ?: return null

            val nativeCardView = NativeAdView(context).apply {
                addView(adView)
                headlineView = adView.findViewById(R.id.natve_native_headline)
                bodyView = adView.findViewById(R.id.native_native_body)
                callToActionView =
                    adView.findViewById(R.id.native_ads_call_to_action)
                iconView = adView.findViewById(R.id.native_native_ad_icon)
                (adView.findViewById(R.id.native_native_ad_mediaView_image) as ImageView).visibility =
                    View.GONE
                // The static image view is hidden and the video container is shown, so every ad's
                // media, image or video, goes through the MediaView added below.
                val mediaViewLayout =
                    adView.findViewById(R.id.native_native_ad_mediaView_video) as LinearLayout
                mediaViewLayout.visibility = View.VISIBLE
                val mediaView = MediaView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                mediaViewLayout.addView(mediaView)
                // This is set before mediaContent is assigned, so any ImageView that the MediaView
                // adds afterwards gets adjustViewBounds.
                mediaView.setOnHierarchyChangeListener(ImageAdjustListener())
                this.mediaView = mediaView
                mediaView.mediaContent = mediaContent
            }
            (nativeCardView.headlineView as TextView).text = nativeAd.headline
            (nativeCardView.bodyView as TextView).text = nativeAd.body
            (nativeCardView.callToActionView as TextView).text = nativeAd.callToAction
            NativeAdViewBinder.bind(
                context,
                nativeAd,
                nativeCardView,
                lock
            )
            // Called last, after every asset view is assigned and filled, which is the order the
            // Google Mobile Ads SDK expects.
            nativeCardView.setNativeAd(nativeAd)
            "${getAdName()} get native card view success".logAd()
            return nativeCardView
        } catch (t: Throwable) {
            t.printStackTrace()
            return null
        }
    }

    fun loadAd2(ctx: Context) {
        ctx.verifyAdConfig()
        if (loading) return
        if (isLoaded()) return
        // A built view blocks a new load until destroyAd clears it, even when nativeAd is already
        // null.
        if (nativeAdView != null) return

        val context = ctx.applicationContext!!
        if (shouldSkip(context)) {
            handleSkippedAd(context)
            return
        }

        try {
            val builder = AdLoader.Builder(context, getAdUnitId(context))
            builder.withAdListener(BannerAdListener(this, context))
            configureAdLoader(context, builder)
            loading = true
            "${getAdName()} load".logAd()
        } catch (e: Exception) {
            e.printStackTrace()
            loading = false
            (listener as AdOpenListener?)?.onResult("${getAdName()}:${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Registers NativeAdLoadListener for the loaded ad, sets the native options and starts the
     * load at once with a fresh AdRequest. The listener's onReset runs just before the loader is
     * built.
     */
    fun configureAdLoader(context: Context, builder: AdLoader.Builder) {
        builder.forNativeAd(
            NativeAdLoadListener(
                5,
                context.applicationContext,
                this
            )
        )
        val options = NativeAdOptions.Builder()
            .setRequestMultipleImages(false)
            .setReturnUrlsForImageAssets(false)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .build()
        builder.withNativeAdOptions(options)
        val request = AdRequest.Builder()
        (listener as AdOpenListener?)?.onReset()
        val adLoader = builder.build()
        adLoader.loadAd(request.build())
    }

    /**
     * Destroys the SDK ad before dropping it, then clears the cached view and loading. The catch
     * resets nativeAdView and loading too, but nativeAd stays set if destroy() itself throws.
     */
    fun destroyAd(context: Context) {
        try {
            nativeAd?.run {
                destroy()
                nativeAd = null
            }
            nativeAdView = null
            loading = false
            "${getAdName()}:destroy".logAd()
        } catch (e: Exception) {
            e.printStackTrace()
            loading = false
            nativeAdView = null
        }
    }
}
