/*
 * Routes the ad SDK's full-screen events for interstitial, app-background and quiz open ads to the
 * owning manager, which it picks by casting owner according to type. InterstitialAdManager.showAd
 * sets a new instance on its ad just before showing it, with type 0 and the application context.
 * The three kinds share one mapping to AdOpenListener: shown gives onVisibilityChanged(true),
 * click gives onStart, impression gives onDestroy, and dismissal or failure to show destroys the
 * ad and then calls onStop. A type that does not match owner's real class throws
 * ClassCastException at the first event.
 */
package ads

import android.content.Context
import app.ads.background.AppBackgroundAdManager
import callback.AdOpenListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import openad.QuizOpenAdManager
import app.ui6.lastUpdateMillis

/**
 * Full-screen callback shared by three ad kinds, chosen by [type]:
 * 0 = [InterstitialAdManager], 1 = [AppBackgroundAdManager], anything else = [QuizOpenAdManager].
 */
class FullScreenCallback(
    val owner: AdController,
    val context: Context?,
    val type: Int
) : FullScreenContentCallback() {
    override fun onAdImpression() {
        when (type) {
            0 -> {
                val manager = owner as InterstitialAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onDestroy()
                "${manager.getAdName()} onAdImpression".logAd()
            }

            1 -> {
                val manager = owner as AppBackgroundAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onDestroy()
            }
            else -> {
                val manager = owner as QuizOpenAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onDestroy()
                "${manager.getAdName()} onAdImpression".logAd()
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> {
                // Only the interstitial branch stamps lastUpdateMillis. It does so on dismissal
                // and on failure to show alike, so both endings record the current time.
                lastUpdateMillis = System.currentTimeMillis()
                val manager = owner as InterstitialAdManager
                // destroyAd clears interstitialAd and loading and detaches this callback. isLoaded
                // then turns false, so a later loadAd can request a fresh ad.
                manager.destroyAd()
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
                "${manager.getAdName()} close -> onAdDismissedFullScreenContent".logAd()
            }

            1 -> {
                val manager = owner as AppBackgroundAdManager
                // The app-background branch needs a non-null context here and in onAdClicked,
                // because a null one throws NullPointerException at the !!.
                manager.destroyAd(context!!)
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
            }

            else -> {
                // Only the quiz branch calls through to the superclass methods.
                super.onAdDismissedFullScreenContent()
                val manager = owner as QuizOpenAdManager
                manager.destroyAd()
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
                "${manager.getAdName()} onAdDismissedFullScreenContent".logAd()
            }
        }
    }

    /**
     * Failure to show ends the same way as dismissal for each type: the ad is destroyed and onStop
     * is called, so callers see one closing event either way.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (type) {
            0 -> {
                lastUpdateMillis = System.currentTimeMillis()
                val manager = owner as InterstitialAdManager
                manager.destroyAd()
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
                "${manager.getAdName()} close -> onAdFailedToShowFullScreenConten ${adError.code} ${adError.message}".logAd()
            }

            1 -> {
                val manager = owner as AppBackgroundAdManager
                manager.destroyAd(context!!)
                "bible_ad_app_background_open_ad onAdFailedToShowFullScreenContent: ${adError.message}".logAd()
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
            }

            else -> {
                super.onAdFailedToShowFullScreenContent(adError)
                val manager = owner as QuizOpenAdManager
                manager.destroyAd()
                val listener = manager.listener as AdOpenListener?
                listener?.onStop()
                "${manager.getAdName()} onAdFailedToShowFullScreenContent: ${adError.message}".logAd()
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (type) {
            0 -> {
                val manager = owner as InterstitialAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onVisibilityChanged(true)
                "${manager.getAdName()} show -> onAdShowedFullScreenContent".logAd()
            }

            1 -> {
                val manager = owner as AppBackgroundAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onVisibilityChanged(true)
            }

            else -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as QuizOpenAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onVisibilityChanged(true)
                "${manager.getAdName()} onAdShowedFullScreenContent".logAd()
            }
        }
    }

    override fun onAdClicked() {
        when (type) {
            0 -> {
                val manager = owner as InterstitialAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onStart()
                "${manager.getAdName()} onAdClicked".logAd()
                // showAd passes activity.applicationContext as context, and this !! needs that
                // value to be non-null.
                manager.trackClick(context!!)
            }

            1 -> {
                val manager = owner as AppBackgroundAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onStart()
                manager.trackClick(context!!)
            }

            else -> {
                val manager = owner as QuizOpenAdManager
                val listener = manager.listener as AdOpenListener?
                listener?.onStart()
                // The quiz branch passes context without a null check, so QuizOpenAdManager's
                // trackClick gets it as it is, possibly null.
                manager.trackClick(context)
                "${manager.getAdName()} onAdClicked".logAd()
            }
        }
    }
}
