/*
 * One-argument callback whose behaviour depends on kind. Kind 0 registers a ColorBanner as the
 * AdManager callback and returns a disposable that clears it. Kind 1 turns sound off and navigates
 * to the given route. Any other kind launches LifecycleObserverCoroutine on the view model's
 * scope.
 */
package app.quiz

import androidx.lifecycle.n_2
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.ads.ui.ScreenEffectParams
import app.ui7.ComposeUtils
import app.startup.LifecycleObserverCoroutine
import app.startup.MainViewModel
import app.util.launchIo

class EffectLambda(val viewModel: MainViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(dummy: Any?): Any? {
        when (kind) {
            0 -> {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(1)
                }
                val manager = AdManager.instance!!
                manager.callback = ColorBanner(viewModel, 0)
                // Kind 1 makes dispose set the callback back to null, so each registration made
                // here is undone when the effect leaves.
                return ClearCallbackDisposable(1)
            }

            1 -> {
                val params = dummy as ScreenEffectParams
                viewModel.soundEnabled.value = false
                ComposeUtils.navigateToRoute(
                    62,
                    params.route,
                    null
                )
                return Unit
            }

            else -> {
                // The argument is handed to the launched coroutine as it is.
                val event = dummy as n_2
                launchIo(
                    viewModel.viewModelScope,
                    LifecycleObserverCoroutine(viewModel, event, null)
                )
                return Unit
            }
        }
    }
}
