package app.startup

import androidx.compose.ui.geometry.Rect
import app.bible.bean.Holder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a measured view's height and its bounds in the root into MainViewModel (an
 * onGloballyPositioned callback, LambdaDispatcher kind 16, launches it). The two values go to the
 * two flows declared together in MainViewModel, in the same order: the Float one and the Rect
 * holder. The Holder makes equal bounds still reach collectors.
 */
class BoundsUpdateTask(
    private val viewModel: MainViewModel,
    private val height: Float,
    private val bounds: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fontScale.emit(height)
        viewModel.hasFloatingBar.emit(Holder(bounds))
    }
}
