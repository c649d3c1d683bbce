package app.effect

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui8.BibleViewModel

/**
 * What a lifecycle DisposableEffect returns (ActionHandler kind 8): leaving the composition takes
 * the observer off the owner's lifecycle again. The view model and kind are kept as the caller
 * passes them.
 */
class ObserverDisposableResult(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val viewModel: BibleViewModel,
    private val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
