/*
 * Suspends 100 ms, then sets the state true unless cancelled first.
 */
package app.calendar

import kotlinx.coroutines.delay

/**
 * 延迟 100 毫秒后将状态设为 true
 */
suspend fun DelayedSetTrue(state: androidx.compose.runtime.MutableState<Boolean>) {
    delay(100)
    state.value = true
}
