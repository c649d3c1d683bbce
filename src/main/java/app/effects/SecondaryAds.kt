package app.effects

import app.ads.AdDebugUtils
import app.ads.BannerAdSource

/**
 * The banner source showTopBar asks when the first is not ready, as NavGraphAction's banner binder does:
 * AdDebugUtils.getCurrentState(), a never-filling stand-in.
 */
object SecondaryAds {
    fun get(): BannerAdSource = AdDebugUtils.getCurrentState()
}
