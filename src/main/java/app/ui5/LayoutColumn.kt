package app.ui5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty box of the size the modifier gives (a Spacer): the number picker's leading and trailing rows
 * (ui9/ItemSpacer, ListFooterSpacer) and the foot of the option sheet (ui9/OptionColumn) are laid out with it.
 */
@Composable
fun layoutColumn(modifier: Modifier) {
    Spacer(modifier)
}
