// Facade: the library members app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over invented
// names) calls under names of its own on real Compose types, declared in its package so that its lines stay as they
// are: Alignment's constants as lower-case members of Alignment.Companion; MutableIntState.intValue, LazyListState's
// firstVisibleItemIndex / firstVisibleItemScrollOffset and ScrollableState.isScrollInProgress as calls; the list
// state's scrollable state (the list state itself); and `scope.block = lambda` after endRestartGroup, which is
// ScopeUpdateScope.updateScope(lambda) (the code only sets it).
package app.guide

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment

internal val Alignment.Companion.topStart: Alignment get() = TopStart
internal val Alignment.Companion.topEnd: Alignment get() = TopEnd
internal val Alignment.Companion.center: Alignment get() = Center
internal val Alignment.Companion.bottomCenter: Alignment get() = BottomCenter
internal val Alignment.Companion.top: Alignment.Vertical get() = Top
internal val Alignment.Companion.centerVertically: Alignment.Vertical get() = CenterVertically
internal val Alignment.Companion.start: Alignment.Horizontal get() = Start
internal val Alignment.Companion.centerHorizontally: Alignment.Horizontal get() = CenterHorizontally

internal fun MutableIntState.intValue(): Int = intValue

internal fun LazyListState.firstVisibleItemIndex(): Int = firstVisibleItemIndex

internal fun LazyListState.firstVisibleItemScrollOffset(): Int = firstVisibleItemScrollOffset

internal val LazyListState.scrollableState: ScrollableState get() = this

internal fun ScrollableState.isScrollInProgress(): Boolean = isScrollInProgress

@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is only set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
