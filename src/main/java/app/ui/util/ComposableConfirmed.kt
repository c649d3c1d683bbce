package app.ui.util

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

/**
 * ui9.DialogContent's confirm mark (no body anywhere; a guess from the call's parameters): a checkbox showing
 * [confirmed]; a tap runs [onConfirm].
 */
@Composable
fun ComposableConfirmed(onConfirm: () -> Unit, confirmed: Boolean) {
    Checkbox(confirmed, { onConfirm() })
}
