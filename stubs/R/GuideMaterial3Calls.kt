// The composables behind the facades R.R0_2.b (material3 Scaffold) and R.I0_2.d (material3 LinearProgressIndicator
// with a Float progress): they take the raw JVM forms the decompiled callers pass (Color as long, FabPosition as int)
// with the shrunk default mask (read by Material3Calls' isDefault), and hand them on to the real material3 composables, whose JVM names are mangled.
@file:JvmName("GuideMaterial3Calls")

package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// FabPosition's raw values: Start 0, Center 1, End 2, EndOverlay 3.
private fun fabPosition(raw: Int): FabPosition = when (raw) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

@Composable
@JvmName("scaffold")
fun scaffold(
    modifier: Modifier?,
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: Int,
    containerColor: Long,
    contentColor: Long,
    contentWindowInsets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit,
    defaults: Int,
) {
    val container = if (isDefault(defaults, 6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    Scaffold(
        modifier = if (isDefault(defaults, 0) || modifier == null) Modifier else modifier,
        topBar = if (isDefault(defaults, 1) || topBar == null) ({}) else topBar,
        bottomBar = if (isDefault(defaults, 2) || bottomBar == null) ({}) else bottomBar,
        snackbarHost = if (isDefault(defaults, 3) || snackbarHost == null) ({}) else snackbarHost,
        floatingActionButton = if (isDefault(defaults, 4) || floatingActionButton == null) ({}) else floatingActionButton,
        floatingActionButtonPosition = if (isDefault(defaults, 5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
        containerColor = container,
        contentColor = if (isDefault(defaults, 7)) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (isDefault(defaults, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets
        else contentWindowInsets,
        content = content,
    )
}

@Suppress("DEPRECATION")
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(progress: Float, modifier: Modifier?, color: Long, trackColor: Long) {
    LinearProgressIndicator(progress, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()))
}
