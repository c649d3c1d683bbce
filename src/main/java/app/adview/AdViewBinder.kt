package app.adview

import android.content.Context
import binder.NativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** NativeAdViewBinder.bind under the name the native banner manager (NativeAdManager2) calls. */
object AdViewBinder {
    @JvmStatic
    fun bindAdView(context: Context, nativeAd: NativeAd, adView: NativeAdView, tag: Any?) =
        NativeAdViewBinder.bind(context, nativeAd, adView, tag)
}
