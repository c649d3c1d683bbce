/*
 * Lays out the download sheet's body in order: a back-press handler built from onDismiss,
 * sheetState and 1, then the content panel sized by maxHeight and wired to the callbacks, then the
 * toggle section.
 */
package app.downloads

import androidx.compose.runtime.Composable
import app.common.HandleBackPress
import app.ui.SetStateAction
import app.widgets.ContentPanel
import app.widgets.ToggleSection

class BottomDialogContent(
    private val onDismiss: () -> Unit,
    private val sheetState: SetStateAction,
    private val viewModel: DownloadManagerViewModel,
    private val maxHeight: Float,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun BottomDialogScope.invoke() {
        HandleBackPress(false, RunBothAction(onDismiss, sheetState, 1))
        ContentPanel(viewModel = viewModel, maxHeight = maxHeight, onAction, onDismiss, sheetState)
        ToggleSection(viewModel, false)
    }
}
