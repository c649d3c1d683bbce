/*
 * Scrolls the given ScrollerState to its first item at offset zero when invoked.
 */
package app.guide

import app.state.ScrollerState
import kotlinx.coroutines.CoroutineScope

class WarmUpCoroutine(private val viewModel: ScrollerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scrollToItem(0, 0)
    }
}
