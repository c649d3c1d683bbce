package binder

import android.content.Context
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Fills the one asset view the native ad managers register but do not fill themselves: the icon
 * (headline, body and call to action they set before calling bind). An ad without an icon hides it.
 * The owner is the manager's own tag (NativeAdManager.lock); nothing here reads it.
 */
object NativeAdViewBinder {
    @JvmStatic
    fun bind(context: Context, nativeAd: NativeAd, adView: NativeAdView, owner: Any?) {
        val iconView = adView.iconView as? ImageView ?: return
        val icon = nativeAd.icon?.drawable
        if (icon == null) {
            iconView.visibility = android.view.View.GONE
        } else {
            iconView.setImageDrawable(icon)
            iconView.visibility = android.view.View.VISIBLE
        }
    }
}
