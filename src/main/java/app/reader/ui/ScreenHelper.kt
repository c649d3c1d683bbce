package app.reader.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.startup.MainViewModel
import app.ui.SpacingHolder

/** Small pieces of the reader screen (showAccountScreen's button, BibleRootContent's top row). */
object ScreenHelper {
    /** The tap on the reader's next button (showAccountScreen): runs the step the caller hands in. */
    fun copyToClipboardAction(
        context: Context,
        settingsHolder: SpacingHolder,
        expectedTarBibleId: Int,
        viewModel: MainViewModel,
        activity: Activity
    ) {
        settingsHolder()
    }

    /** The row at the top of the reader that keeps its content below the status bar. */
    @Composable
    fun ScreenStatusRowHelper() {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
    }
}
