package app.language

import android.content.Context
import app.ads.ContextCallback

/**
 * The language screen's ad callback (AdBannerBinder; kind 0 the banner, 1 the native ad). A tap on the
 * ad hands on to onLoaded, the screen's confirm (LanguageScreens.LanguageSelector: the chosen language is
 * applied). No ad fills here, so it is never called.
 */
class AudioStatus(
    val useNative: Boolean,
    val context: Context,
    val onLoaded: () -> Unit,
    val kind: Int
) : ContextCallback() {

    override fun onAdClick() {
        onLoaded()
    }
}
