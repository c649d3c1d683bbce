package app.common

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.startup.MainViewModel
import app.ui6.ThemeHelpers

/** Space as tall as the status bar, for screens drawn under it. */
@Composable
fun StatusBarSpacer() {
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}

/**
 * Gives the window's status and navigation bars these colours; [darkIcons] asks for dark bar icons, which the
 * dark theme (main's isDarkMode) keeps light.
 */
@Composable
fun SystemBarColors(main: MainViewModel, statusBarColor: Color, navigationBarColor: Color, darkIcons: Boolean) {
    val view = LocalView.current
    val dark = ThemeHelpers.isDarkMode(main.isDarkMode.collectAsState().value, isSystemInDarkTheme())
    val window = (view.context as? Activity)?.window ?: return
    SideEffect {
        window.statusBarColor = statusBarColor.toArgb()
        window.navigationBarColor = navigationBarColor.toArgb()
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = darkIcons && !dark
        controller.isAppearanceLightNavigationBars = darkIcons && !dark
    }
}

/** Reports the screen's size in pixels once it is known, and again when the configuration changes it. */
@Composable
fun ScreenSizeObserver(onSize: (Size) -> Unit) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    LaunchedEffect(configuration.screenWidthDp, configuration.screenHeightDp, density) {
        with(density) { onSize(Size(configuration.screenWidthDp.dp.toPx(), configuration.screenHeightDp.dp.toPx())) }
    }
}
