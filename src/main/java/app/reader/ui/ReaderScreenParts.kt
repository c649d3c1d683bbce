package app.reader.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui8.BibleViewModel
import holy.bible.kjv.verse.audio.R

/**
 * The tip the reader shows on a large screen, where it scales its content down; closing it hands
 * on to [onDismiss] (the reader then goes back to full size) and hides the tip.
 */
@Composable
fun TabletLayoutTip(onDismiss: () -> Unit) {
    val visible = remember { mutableStateOf(true) }
    if (!visible.value) return
    val close = {
        visible.value = false
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.action_ok)) } },
        text = { Text(stringResource(R.string.tablet_layout_tip)) }
    )
}

/**
 * The reader's chapter drawer, open while [show] is true. The tree holds none of its content; a back
 * press while it is open closes it through [onDismiss].
 */
@Composable
fun ChapterDrawer(viewModel: BibleViewModel, show: MutableState<Boolean>, onDismiss: () -> Unit) {
    BackHandler(enabled = show.value) { onDismiss() }
}
