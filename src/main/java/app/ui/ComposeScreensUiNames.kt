package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.bible.bean.ScheduleItem
import app.guide.showListItem
import T.ComposerKt.updateChangedFlags

/*
 * Names guide/ComposeScreensKt, calendar/PrayerTimeSection and language/StateUpdateListener import from app.ui.
 */

/** A click without the ripple (the census' noRippleClickable): p7.b_2.F, the app's own such click. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = p7.b_2.F(this, onClick)

/** observeStatus' restart (StatusObserverRecompose(changed, 7, onStatus)): ItemClickDispatcher, whose tags above 6 restart it. */
typealias StatusObserverRecompose = ItemClickDispatcher

/** showListItem's restart: it again with the same values. */
class ListItemRecompose(
    private val item: ScheduleItem,
    private val index: Int,
    private val selectedIndex: Int,
    private val onSelect: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        showListItem(item, index, selectedIndex, onSelect as Function1<Any?, Any?>, composer, updateChangedFlags(changed or 1))
}

/**
 * The dispose step StateUpdateListener kinds 2 and 12 return for their DisposableEffect (kinds 1 and 2 here). Those
 * kinds are built by no caller in the build, and nothing shows what they reset: disposing does nothing (a guess).
 */
class StateCleanup(private val state: MutableState<Any?>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
