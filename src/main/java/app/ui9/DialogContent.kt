/*
 * Supplies the body of a column-based dialog. It wraps dismissal in an `enabled` guard for
 * `ComposableConfirmed`, then renders `OptionsContent` with the stored values.
 */
package app.ui9

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.startup.MainViewModel
import app.ui.components.OptionsContent
import app.ui.util.ComposableConfirmed

class DialogContent(
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val header: MainViewModel,
    val count: Int,
    val options: List<String>,
    val subtitle: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val enabled = this.enabled
        // Keyed on both `enabled` and `onDismiss`, so the lambda is rebuilt when either changes.
        // While `enabled` is false, it ignores the call.
        val onDismissLambda = remember(enabled, onDismiss) { { if (enabled) onDismiss() } }
        ComposableConfirmed(onDismissLambda, false)
        // Gets the raw `onDismiss`, not the guarded lambda.
        OptionsContent(this.header, this.count, this.options, this.subtitle, this.onDismiss)
    }
}
