package app.ads.banner

/**
 * The quiz native ad's listener under the name QuizRecoveryCoroutine builds it by (BannerListener(ad, 0)): the one
 * UiActionCallback kind 5 builds, QuizCallback(ad, 0), when it makes the shared ad the same way.
 */
typealias BannerListener = app.ui.QuizCallback
