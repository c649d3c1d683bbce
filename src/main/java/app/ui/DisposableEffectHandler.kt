/*
 * Builds the dispose result for an ad composable, choosing by type. Types 0 and 1 create a shared
 * banner slot in a static field on first use. If that slot already holds a loaded ad, they set
 * loadedState to true at once; otherwise they start loading and attach an AdReadyCallback holding
 * loadedState. Every other type loads nothing and returns the native-ad teardown step.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.ads.banner.BannerAdSlot

class DisposableEffectHandler : Function1<DisposableEffectScope, Any> {
    val type: Int
    val loadedState: MutableState<Boolean>
    val activity: Activity

    /**
     * Fixes type at 2, which invoke handles in its last branch, returning CleanupAction type 4.
     */
    constructor(loadedState: MutableState<Boolean>, activity: Activity) {
        this.type = 2
        this.loadedState = loadedState
        this.activity = activity
    }

    constructor(activity: Activity, loadedState: MutableState<Boolean>, type: Int) {
        this.type = type
        this.activity = activity
        this.loadedState = loadedState
    }

    override fun invoke(scope: DisposableEffectScope): Any {
        when (type) {
            // If a loaded ad is cached, the state turns true at once; otherwise loading starts and
            // an AdReadyCallback of kind 0 is attached. The returned CleanupAction type 0 clears
            // that callback on dispose.
            0 -> {
                if (BannerAdSlot.prayerCompleteBanner == null) {
                    BannerAdSlot.prayerCompleteBanner = BannerAdSlot(2)
                }
                val state = BannerAdSlot.prayerCompleteBanner!!
                val cached = if (state.loadedAd != null) 1 else 0
                val activity = activity
                val adContainer = loadedState
                if (cached != 0) {
                    adContainer.value = true
                } else {
                    state.loadBanner(activity)
                    state.adManager = AdReadyCallback(adContainer, 0)
                }
                return CleanupAction(
                    0,
                    state,
                    activity
                )
            }

            // Same flow for the prayer slot of kind 1, re-reading the static field before loading
            // and again before attaching the callback, but it returns ActionRunnable with kind 1
            // instead.
            1 -> {
                val state = if (BannerAdSlot.prayerBanner == null) {
                    BannerAdSlot(1).let {
                        BannerAdSlot.prayerBanner = it
                        it
                    }
                } else {
                    BannerAdSlot.prayerBanner!!
                }
                val cached = if (state.loadedAd != null) 1 else 0
                val activity = activity
                val adContainer = loadedState
                if (cached != 0) {
                    adContainer.value = true
                } else {

                    val state2 = if (BannerAdSlot.prayerBanner == null) {
                        BannerAdSlot(1).let {
                            BannerAdSlot.prayerBanner = it
                            it
                        }
                    } else {
                        BannerAdSlot.prayerBanner!!
                    }
                    state2.loadBanner(activity)
                    (if (BannerAdSlot.prayerBanner == null) {
                        BannerAdSlot(1).let {
                            BannerAdSlot.prayerBanner = it
                            it
                        }
                    } else {
                        BannerAdSlot.prayerBanner!!
                    }).adManager = AdReadyCallback(
                        adContainer,
                        1
                    )
                }
                return ActionRunnable(
                    activity,
                    1
                )
            }

            else -> {
                // On dispose, CleanupAction type 4 tears down the shared native ad, but only if
                // this state is true by then.
                val activity = activity
                val adContainer = loadedState
                return CleanupAction(
                    4,
                    adContainer,
                    activity
                )
            }
        }
    }
}
