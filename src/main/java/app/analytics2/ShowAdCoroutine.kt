/*
 * Records the screen being entered and decides whether to show an ad for it. It returns early
 * unless the activity is alive, A_2.C returns false and the lifecycle is resumed. Quiz screens
 * also preload the quiz ad. The settings keepScreenOn flag gates the rest: a call that finds it
 * false sets it and stops. Then some screen transitions show a transition ad; otherwise a loaded
 * interstitial goes to users without ad-free access, or the first enabled unit among read, amen
 * and quiz tries to show.
 */
package app.analytics2

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.work.A_2
import ads.bible.BibleAdUnit
import ads.InterstitialAdManager
import app.adconfig.AdSizeProvider
import app.ads.AdDebugUtils
import app.plan.PlanDetailViewModel
import app.bible.bean.Holder
import app.ui6.AppHelpers
import app.startup.SettingsViewModel
import com.google.android.gms.ads.AdActivity
import holy.bible.kjv.verse.audio.common.ad.openad.OpenAdRepository

class ShowAdCoroutine(
    private val screenState: MutableState<String?>,
    private val screen: String,
    private val activity: Activity?,
    private val adLoader: PlanDetailViewModel,
    private val lifecycleState: MutableState<Holder<*>?>
) {
    suspend fun run() {
        // The previous screen is read before it is overwritten, and the state is updated even when
        // a later guard returns.
        val previousScreen = screenState.value
        screenState.value = screen
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (A_2.C(adLoader, screen)) {
            return
        }
        // The double-bang throws if no lifecycle holder was set.
        if (lifecycleState.value!!.event !== Lifecycle.Event.ON_RESUME) {
            return
        }
        if ((screen == "quiz" || screen == "quiz_full") &&
            !AdSizeProvider.isQuizPreloadDisabled() &&
            !AdSizeProvider.isQuizPreloadLimited() &&
            activity != null
        ) {
            // Creates the shared quiz unit lazily; the fallback further down reuses the same
            // instance.
            if (BibleAdUnit.quizAd == null) {
                BibleAdUnit.quizAd = BibleAdUnit(1)
            }
            BibleAdUnit.quizAd!!.load(activity)
            AdDebugUtils.trackAdRequest(activity)
        }
        val viewModel = ComposeHelpers.getViewModel(SettingsViewModel::class.java)
        // Example: a false flag is set to true and this call returns, so the next call proceeds.
        val keepScreenOn = viewModel.keepScreenOn
        viewModel.keepScreenOn = true
        if (!keepScreenOn) {
            return
        }
        if (!AppHelpers.isInterstitialScreen(screen)) {
            return
        }
        // The first screen, with a null previous screen, skips the transition table.
        if (previousScreen != null) {
            var handledTransition = false
            try {
                // Every pair also needs isReadAdEnabled. verseMark matches any destination, and an
                // exception in these checks falls through to the normal path.
                if (previousScreen == "prayerDetail" && screen == "home" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                } else if (previousScreen == "prayerDetail" && screen == "prayerAmenRecord" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                } else if (previousScreen == "verseMark" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                } else if (previousScreen == "searchVerse" && screen == "bible" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                } else if (previousScreen == "bible" && screen == "home" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                } else if (previousScreen == "bible" && screen == "mine" && AdSizeProvider.isReadAdEnabled()) {
                    handledTransition = true
                }
            } catch (e: Exception) {
            }
            if (handledTransition) {
                AdSizeProvider.showTransitionAd(activity)
                return
            }
        }
        // No ad while an ad activity is already in front.
        val shouldAttemptShow = !AppHelpers.isNoAdScreen(screen) &&
            AppHelpers.isInterstitialScreen(screen) &&
            !try {
                OpenAdRepository.currentActivityRef?.get() is AdActivity
            } catch (e: Exception) {
                false
            }
        if (!shouldAttemptShow || activity == null) {
            return
        }
        val interstitial = InterstitialAdManager.ad
        // Ad-free access is checked only for the interstitial; the unit fallbacks call tryShow
        // without it.
        if (interstitial.isLoaded()) {
            if (!BillingAds.hasAdFreeAccess()) {
                interstitial.show(activity)
            }
        } else if (AdSizeProvider.isReadAdEnabled()) {
            // The first enabled unit wins, in the order read, amen, quiz; the units are created
            // lazily with kinds 2, 0 and 1.
            if (BibleAdUnit.readAd == null) {
                BibleAdUnit.readAd = BibleAdUnit(2)
            }
            BibleAdUnit.readAd!!.tryShow(activity, false)
        } else if (AdSizeProvider.isAmenAdEnabled()) {
            if (BibleAdUnit.amenAd == null) {
                BibleAdUnit.amenAd = BibleAdUnit(0)
            }
            BibleAdUnit.amenAd!!.tryShow(activity, false)
        } else if (AdSizeProvider.isQuizAdEnabled()) {
            if (BibleAdUnit.quizAd == null) {
                BibleAdUnit.quizAd = BibleAdUnit(1)
            }
            BibleAdUnit.quizAd!!.tryShow(activity, false)
        }
    }
}
