package openad

import ads.AdController

/**
 * Full-screen ad manager of FullScreenCallback's third kind. destroyAd drops the shown ad once it
 * is dismissed or fails to show.
 */
abstract class QuizOpenAdManager : AdController() {

    abstract fun destroyAd()
}
