package app.quiz

import app.ads.banner.QuizNativeBannerAd
import app.ui.adId

/*
 * The quiz native ad's members under the names QuizRecoveryCoroutine sets them by, as UiActionCallback kind 5 sets
 * the same ad once: its layout (layoutRes) and its tag (adId, a fresh Object there as here).
 */
internal var QuizNativeBannerAd.layoutId: Int
    get() = layoutRes
    set(value) {
        layoutRes = value
    }

internal var QuizNativeBannerAd.lock: Any?
    get() = adId
    set(value) {
        adId = value
    }
