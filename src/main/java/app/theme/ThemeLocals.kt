package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The palette local guide/ComposeScreensKt reads (cast to ThemeColors: primary, background, the tab colours):
 * AppTheme.LocalThemeColors, the palette the app theme provides.
 */
object ThemeLocals {
    @Suppress("UNCHECKED_CAST")
    val colors: ProvidableCompositionLocal<Any?>
        get() = AppTheme.LocalThemeColors as ProvidableCompositionLocal<Any?>
}
