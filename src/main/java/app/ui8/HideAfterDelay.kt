/*
 * Suspend task that sets showBack to false after one second; if the coroutine is cancelled during
 * the delay, the flag is left as it was.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class HideAfterDelay(
    private val showBack: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(1000L)

        showBack.value = false
    }
}
