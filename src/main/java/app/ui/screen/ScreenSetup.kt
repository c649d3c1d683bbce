package app.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The first item of a full-height page's column (the quiz cover): room for the status bar, which
 * the page draws under.
 */
@Composable
fun ScreenSetup() {
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}
