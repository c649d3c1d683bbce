package app.ads

import android.content.res.Resources

/**
 * The settings of the banner at the foot of the reader's chapter list (ReaderComposables.PromptDialog): whether
 * the banner slot is shown, and whether it takes the compact layout. Written from that caller: the slot is
 * shown (no ad network is here, so no ad ever fills it); compact is the layout of narrow screens, under 360 dp
 * wide, where the slot takes the smaller side padding.
 */
object BannerConfig {
    @JvmStatic
    fun isEnabled(): Boolean = true

    @JvmStatic
    fun isCompact(): Boolean = Resources.getSystem().configuration.screenWidthDp < 360
}

/** The reader banner's settings, as PromptDialog asks for them. */
fun bannerSettings(): BannerConfig = BannerConfig
