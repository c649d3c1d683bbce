package app.dialog

import androidx.compose.runtime.Composable

/** Where the reader shows the app-update dialog. Nothing in the tree asks for an update, so it shows none. */
@Composable
fun UpdateDialogHost() {
}
