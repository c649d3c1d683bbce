package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import T.q_2.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat2
import app.guide.pickerItemAlpha
import app.guide.pickerItemTextStyle
import app.guide.showNumberPicker
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of guide/VerseScreensKt.showNumberPicker (a looping wheel of items; its only caller, ui9/ListRenderer, is
 * not in the build, so no job reaches them), written from their calls with the plainest bodies these show.
 */

/** What the picker's row styling reads (pickerItemAlpha, pickerItemTextStyle): the scroll offset and row height in px. */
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
 * The wheel's rows: every item in turn (endlessly in loop mode), its text styled and faded by the row's place
 * (pickerItemTextStyle, pickerItemAlpha); a row is a third of the picker's height (the first visible row, the
 * selected one and the next, which the styling reads). snapState is not read (guess: its use is not in the code).
 */
class PickerContent(
    private val isLoop: Boolean,
    private val items: List<Any?>,
    private val itemSize: Long,
    @Suppress("unused") private val snapState: MutableState<Any?>,
    private val scrollOffsetState: MutableState<Any?>,
    private val firstIndexState: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rowHeight = unpackFloat2(itemSize) / 3
        scope.items(if (isLoop) Int.MAX_VALUE else items.size) { index ->
            val info = PickerItemInfo(
                (scrollOffsetState.value as Number).toInt(), with(LocalDensity.current) { rowHeight.dp.roundToPx() },
                (firstIndexState.value as Number).toInt(), index
            )
            Box(Modifier.fillMaxWidth().height(rowHeight.dp).alpha(pickerItemAlpha(info)), contentAlignment = Alignment.Center) {
                Text(items[index % items.size].toString(), style = pickerItemTextStyle(info))
            }
        }
    }
}

/** showNumberPicker's restart: the same call again with the same values. */
class PickerRestart(
    private val modifier: Modifier,
    private val items: List<Any?>,
    private val isLoop: Boolean,
    private val count: Int,
    private val itemSize: Long,
    private val initialIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        showNumberPicker(modifier, items, isLoop, count, itemSize, initialIndex, onSelect, composer, updateChangedFlags(changed or 1), defaults)
}
