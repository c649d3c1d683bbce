package picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui9.LazyListContent
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of guide/VerseScreensKt.showNumberPicker (a looping wheel of items; its only caller, ui9/ListRenderer, is
 * not built by any first-commit code, so no job reaches them): the info its rows read and its scroll effect are
 * written from their calls with the plainest bodies these show; its list content and restart are the first commit's.
 */

/**
 * What the picker's row styling reads (pickerItemAlpha, pickerItemTextStyle): the scroll offset and row height in px.
 * The rows build it as ui9's SlideInfo / SlideItemState (offset, the measured row height, the row, the first visible).
 */
class PickerItemInfo(val scrollOffset: Int, val itemHeight: Int, val firstVisibleIndex: Int, val index: Int)

/** Keyed on the selected index: the list moves to it (in loop mode one row before it, in the middle of the virtual list). */
class PickerScrollEffect(
    private val isLoop: Boolean,
    private val listState: LazyListState,
    private val middleOffset: Int,
    private val selectedIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(if (isLoop) selectedIndex.intValue + middleOffset - 1 else selectedIndex.intValue)
    }
}

/**
 * The wheel's rows: ui9/LazyListContent, the first commit's list content over the same six values (every item in
 * turn, endlessly in loop mode, each row ui9/LazyItemContent or IndexedTextItem styled by its place).
 */
@Suppress("UNCHECKED_CAST")
fun PickerContent(
    isLoop: Boolean, items: List<Any?>, itemSize: Long, snapState: MutableState<Any?>, scrollOffsetState: MutableState<Any?>,
    firstIndexState: MutableState<Any?>
): (LazyListScope) -> Unit = LazyListContent(
    isLoop, items as List<String>, itemSize, snapState as MutableState<Int>, scrollOffsetState as MutableState<Int>,
    firstIndexState as MutableState<Int>
)

/** showNumberPicker's restart: ui9/ListRenderer, the first commit's, over the same nine values. */
typealias PickerRestart = app.ui9.ListRenderer
