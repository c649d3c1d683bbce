package app.ui9

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.bible.bean.ScheduleItem
import app.theme.LocalAppColors
import bible.show

/**
 * The content of guide/ComposeScreensKt.showListItem's hand-built ConstraintLayout (the first commit builds it as
 * ScreenRenderer(scope, onHelpersChanged, item, selectedIndex, index, onSelect), a name it also gives
 * showDialogIfNeeded's restart). The first commit has no body for it: the row's name (the item's title) and a radio
 * mark, selected while the two indices are equal. The row reports that it is selected; the tap is the layout's own
 * (showListItem's clickable hands the row's value to onSelect), so the radio mark takes none. The row lays itself out:
 * the constraint scope and the helpers callback stay unread (the layout's measure policy places it at the top start).
 */
class ListItemRowContent(
    private val scope: Z0.o_2,
    private val onHelpersChanged: Function0<*>,
    private val item: ScheduleItem,
    private val selectedIndex: Int,
    private val index: Int,
    private val onSelect: Function1<*, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = show(composer) { RowContent(index == selectedIndex) }

    @Composable
    private fun RowContent(isSelected: Boolean) {
        val colors = LocalAppColors.current
        Row(
            Modifier.fillMaxWidth().semantics { selected = isSelected },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(item.titleRes), Modifier.weight(1f).padding(end = 8.dp), color = colors.textPrimary
            )
            RadioButton(isSelected, onClick = null, colors = RadioButtonDefaults.colors(selectedColor = colors.accent))
        }
    }
}
