package app.ui9

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import picker.PickerItemInfo

/*
 * Names the number picker's rows (LazyItemContent, IndexedTextItem) read in this package: the info the styling takes
 * (picker.PickerItemInfo; the rows give the scroll offset, the measured row height, the row, then the first visible
 * row) and the Box scope's align as the shrinker named it.
 */

fun SlideInfo(scrollOffset: Int, itemHeight: Int, index: Int, firstVisibleIndex: Int) =
    PickerItemInfo(scrollOffset, itemHeight, firstVisibleIndex, index)

fun SlideItemState(scrollOffset: Int, itemHeight: Int, index: Int, firstVisibleIndex: Int) =
    SlideInfo(scrollOffset, itemHeight, index, firstVisibleIndex)

internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
