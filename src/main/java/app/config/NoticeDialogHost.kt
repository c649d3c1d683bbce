package app.config

import androidx.compose.runtime.Composable

/** Where the reader shows a notice dialog. Nothing in the tree posts a notice, so it shows none. */
@Composable
fun NoticeDialogHost() {
}
