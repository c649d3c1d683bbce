/*
 * Suspends for 100 ms and then runs the callback, but only while the Compose state holds true;
 * otherwise it returns at once.
 */
package app.analytics2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 状态为 true 时等待 100ms 再回调
private suspend fun DelayedCallbackSuspend(
    flow: MutableState<Boolean>,
    ms: (() -> Unit)
) {
    if (flow.value == true) {
        delay(100)
        ms()
    }
}
