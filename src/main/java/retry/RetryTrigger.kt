package retry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Calls [onRetry] each time the screen's lifecycle comes back to RESUMED after it was left;
 * with [onFirstResume] also on the first resume.
 */
@Composable
fun RetryTrigger(onRetry: () -> Unit, onFirstResume: Boolean) {
    val currentOnRetry = rememberUpdatedState(onRetry)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        var resumedBefore = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (resumedBefore || onFirstResume) currentOnRetry.value()
                resumedBefore = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
