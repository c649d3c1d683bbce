package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A full-window dialog holding [content] at [contentAlignment] while [showState] is true; a back press
 * closes it and then runs [onDismissRequest].
 */
@Composable
fun AppDialog(
    contentAlignment: Alignment,
    showState: MutableState<Boolean>,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    if (!showState.value) return
    Dialog(
        onDismissRequest = {
            showState.value = false
            onDismissRequest()
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = contentAlignment) {
            content()
        }
    }
}
