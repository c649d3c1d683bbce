package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The number picker's snap (guide/VerseScreensKt.showNumberPicker, which no job reaches): in the picker's scope the
 * list scrolls to the start of the first visible row it last saw. snapState and the offset are not read (guess: how the
 * snap uses them is not in the code).
 */
class ActionLambda(
    private val scope: CoroutineScope,
    @Suppress("unused") private val snapState: MutableState<Any?>,
    private val listState: LazyListState,
    @Suppress("unused") private val scrollOffsetState: MutableState<Any?>,
    private val firstIndexState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.animateScrollToItem((firstIndexState.value as Number).toInt()) }
    }
}
