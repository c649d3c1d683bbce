package app.language

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import android.view.ViewGroup
import app.ads.ContextCallback

/**
 * Waits for the language screen's native ad while none is loaded (AdBannerBinder mode 1) and shows it in
 * container once it loads. No native ad loads here, so it never shows one.
 */
class NativeBannerLoader(
    val activity: Activity,
    val container: ViewGroup,
    val useNative: Boolean
) : ContextCallback() {

    override fun onAdSuccess(context: Context) {
        b_2.Q().showBanner(activity, container, useNative)
    }
}
