// activity-compose BackHandler's DisposableEffect under its shrunk name A.q_2 (CONVENTIONS 2.2): registers the
// callback for the lifecycle owner and removes it when the effect leaves.
package A

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

fun q_2(
    dispatcher: OnBackPressedDispatcher,
    owner: LifecycleOwner,
    callback: OnBackPressedCallback,
    kind: Int
): DisposableEffectScope.() -> DisposableEffectResult = {
    dispatcher.addCallback(owner, callback)
    onDispose { callback.remove() }
}
