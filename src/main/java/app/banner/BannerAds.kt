package app.banner

import app.ads.BannerAdSource
import app.effects.SecondaryAds
import app.mediation.MediationAds

/*
 * The holders showTopBar touches before asking each banner source whether it is ready: each hands out its source
 * (made on first use), MediationAds' and SecondaryAds' (a guess: nothing else reads them).
 */

object BannerAds {
    val lazyInstance: BannerAdSource get() = MediationAds.get()
}

object FallbackBannerAds {
    val lazyInstance: BannerAdSource get() = SecondaryAds.get()
}
