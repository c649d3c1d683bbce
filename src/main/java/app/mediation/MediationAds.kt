package app.mediation

import app.ads.BannerAdSource
import app.util2.TypefaceCompatBase

/**
 * The banner source ComposeScreensKt.showTopBar asks first, as NavGraphAction's banner binder does (the same
 * order, then the same binder): TypefaceCompatBase.getAdManager(), a never-filling stand-in.
 */
object MediationAds {
    fun get(): BannerAdSource = TypefaceCompatBase.getAdManager()
}
