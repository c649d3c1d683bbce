package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.AppButtons

/** The app's primary button (AppButtons.PrimaryButton) as a Compose screen calls it (the language picker's Continue). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    AppButtons.PrimaryButton(0, 0, currentComposer, Modifier, text, onClick)
}
