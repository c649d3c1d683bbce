package app.quiz

import app.ads.banner.QuizNativeBannerAd

/*
 * The quiz native ad's layout (layoutRes) under the name QuizRecoveryCoroutine sets it by, as UiActionCallback kind 5
 * sets the same ad once; its tag is app.ui's lock (adId), which ForwardingCallback sets too.
 */
internal var QuizNativeBannerAd.layoutId: Int
    get() = layoutRes
    set(value) {
        layoutRes = value
    }
