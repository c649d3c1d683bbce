/*
 * Creates the shared QuizNativeBannerAd once with fixed settings. It then marks the ad ready only
 * for the quizRecovery route or for routes that begin with quizAnswerResult.
 */
package app.quiz

import app.ads.banner.BannerListener
import app.ads.banner.QuizNativeBannerAd
import app.ui.lock

class QuizRecoveryCoroutine(private val route: String) {
    suspend operator fun invoke() {
        if (QuizNativeBannerAd.instance == null) {
            val ad = QuizNativeBannerAd()
            ad.layoutId = 2131558451
            ad.lock = Any()
            ad.enabled = true
            ad.listener = BannerListener(ad, 0)
            QuizNativeBannerAd.instance = ad
        }
        // This runs on every call, so a later route such as "home" sets ready back to false.
        QuizNativeBannerAd.instance!!.ready =
            route == "quizRecovery" ||
                    route.startsWith("quizAnswerResult")
    }
}
