/*
 * Adapts a composable that takes a BoxScope to MainContentScaffold. It forwards the view model,
 * title, text size, line height and both callbacks unchanged; the BoxScope argument itself is not
 * used.
 */
package app.ui8

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import screens.MainContentScaffold
import app.ui.ClickHandler

internal class DialogContentRenderer(
    private val viewModel: BibleViewModel,
    private val title: String,
    private val textSize: Int,
    private val lineHeight: Int,
    private val onConfirm: (BoxScope, Composer, Int) -> Unit,
    private val onDismiss: ClickHandler
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        MainContentScaffold(viewModel, title, textSize, lineHeight, onConfirm, onDismiss)
    }
}
