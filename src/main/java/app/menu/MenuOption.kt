package app.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The option of a share row (plan/ShareOptionRow, ItemRenderer's kind 5, takes it by its index into the values):
 * app.ui9.ShareAction, which the row's click (ActionInvoker kind 11) reads as its payload.
 */
typealias MenuOption = app.ui9.ShareAction

/** A share row's content; it has no body anywhere: the option's label (a guess, the plainest row). */
@Composable
fun MenuOptionContent(option: MenuOption) {
    Text(option.label, Modifier.padding(horizontal = 24.dp, vertical = 14.dp))
}
