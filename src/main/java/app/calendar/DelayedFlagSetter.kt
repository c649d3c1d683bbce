/*
 * Suspends for 100 ms, then sets the shared Compose Boolean state to true; cancellation during the
 * delay leaves it unchanged.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(private val flag: MutableState<Boolean>) {
    suspend fun setFlagAfterDelay() {
        delay(100L)
        flag.value = true
    }
}
