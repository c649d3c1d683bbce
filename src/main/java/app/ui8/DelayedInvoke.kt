/*
 * Suspend task that waits 200 ms and then runs the click handler; cancelling the coroutine during
 * the wait skips the handler.
 */
package app.ui8

import app.ui.ClickHandler
import kotlinx.coroutines.CoroutineScope

private class DelayedInvoke(
    private val action: ClickHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(200)

        action()
    }
}
