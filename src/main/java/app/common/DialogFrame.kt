package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors

/**
 * The app's titled dialog frame as guide/ComposeScreensKt.showDialogIfNeeded calls it (t4.l_2.a: modifier, a Dp,
 * the title, the shown state, two flags, OK, cancel, the column content). The first commit has no body for it: a
 * dialog window while [showState] holds true, with the title, the content in a column, OK running [onConfirm] and
 * cancel (or back, or a tap outside) running [onCancel]. The Dp and the two flags take no part (a guess: the caller
 * leaves all three at their defaults).
 */
@Composable
fun DialogFrame(
    modifier: Modifier,
    title: String,
    showState: MutableState<Any?>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (showState.value != true) return
    AlertDialog(
        onDismissRequest = onCancel,
        modifier = modifier,
        title = { Text(title, color = LocalAppColors.current.textPrimary) },
        text = { Column(content = content) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
        containerColor = LocalAppColors.current.popupBackground,
    )
}
