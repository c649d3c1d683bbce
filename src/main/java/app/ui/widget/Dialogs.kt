package app.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.DialogContents
import dialog.CommonDialog

/**
 * A dialog holding [content] in [modifier] on the app's rounded card (dialog.CommonDialog), open while [show]
 * holds true; back or a tap outside closes it and runs [onDismiss].
 */
@Composable
fun AlertDialog(modifier: Modifier, show: MutableState<Boolean>, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    CommonDialog(show, 16.dp, onDismiss) {
        Box(modifier) {
            content()
        }
    }
}

/** A dialog's content with one button, OK, that runs [onDismiss] (DialogContents' confirm button). */
@Composable
fun DialogContent(onDismiss: () -> Unit) {
    DialogContents.ShowDialogContent(onDismiss, currentComposer, 0)
}
