/*
 * Waits 100 ms, then sets visibleState to true, unless cancelled first.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visibleState: MutableState<Boolean>) {
    delay(100)
    visibleState.value = true
}
