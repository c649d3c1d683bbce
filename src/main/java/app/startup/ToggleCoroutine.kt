package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows or hides the bottom bar: the reader's scroll tracking passes true for an upward scroll (or the end of
 * the list) and false otherwise, onboarding passes true. The continuation argument is the decompiled callers'
 * trailing null; each launch runs this body anew.
 */
class ToggleCoroutine(
    private val viewModel: MainViewModel,
    private val visible: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bottomBarVisible.emit(visible)
    }
}
