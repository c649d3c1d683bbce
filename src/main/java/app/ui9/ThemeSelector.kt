/*
 * Builds the content of a `ConstraintLayout` sheet with three parts stacked by constraints: a
 * handle bar, a tab row and the selected tab's content. The tab row writes the chosen
 * `SelectorTab` into `selectedState`. That state drives both the highlighted tab and what
 * `TabContent` shows, so a click recomposes both. The scope's helper hash is read before `reset()`
 * and compared after the children are built. `onDone` is called only when the two differ.
 */
package app.ui9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.components.TabContent
import app.ui.components.TabItem
import app.theme.LocalAppColors
import app.ui.util.clickableItem

/**
 * The three `Int` callbacks are forwarded to `TabContent` unchanged, along with `selectedIndex`,
 * `width`, `height` and `flags`.
 */
class ThemeSelector(
    val modifierScope: ConstraintLayoutScope,
    val onDone: () -> Unit,
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit,
    val width: Int,
    val onItemClick: (Int) -> Unit,
    val height: Int,
    val onLongPress: (Int) -> Unit,
    val flags: Int,
    val selectedState: MutableState<SelectorTab>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Read before `reset()` so the comparison below reflects only the helpers created during
        // this composition.
        val refMaker = this.modifierScope.helpersHashCode
        // Resetting before `createRefs` starts each composition with fresh references rather than
        // adding to the previous pass's ones.
        this.modifierScope.reset()
        with(this.modifierScope) {
            // The constraints chain top to bottom: the box is pinned and centred at the parent
            // top, the row sits below the box, and the content sits below the row.
            val (boxRef, textRef, providerRef) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(boxRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(LocalAppColors.current.handleBar, RoundedCornerShape(5.dp))
                    .size(45.dp, 5.dp)
            )
            Row(
                modifier = Modifier
                    .constrainAs(textRef) { top.linkTo(boxRef.bottom) }
                    .padding(horizontal = 18.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.tabRowBackground)
                    .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each tab gets weight 1f, so the row's width splits evenly, for example thirds
                // with three entries.
                SelectorTab.values().forEach { tab ->
                    TabItem(
                        selectedState.value,
                        tab,
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .height(36.dp)
                            .clickableItem { selectedState.value = tab }
                    )
                }
            }
            // Wrapping each callback in a new lambda keeps `TabContent` from holding the
            // constructor's function references directly.
            TabContent(
                Modifier.constrainAs(providerRef) { top.linkTo(textRef.bottom) },
                selectedState.value,
                selectedIndex,
                { onSelect(it) },
                width,
                { onItemClick(it) },
                height,
                { onLongPress(it) },
                flags
            )
        }

        // The hash only changes if building the children altered the scope's helpers, and in that
        // case `onDone` runs.
        if (refMaker != this.modifierScope.helpersHashCode) {
            this.onDone()
        }
    }
}
