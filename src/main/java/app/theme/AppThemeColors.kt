package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * AppTheme.colors and AppTheme.LocalColors as the Kotlin screens read them: the app colour set of
 * LocalAppColors. Those screens import this object as AppTheme (the Java class of that name holds
 * the palettes and cannot carry a composable getter).
 */
object AppThemeColors {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val LocalColors: ProvidableCompositionLocal<AppColors>
        get() = LocalAppColors

    /** The same colour set under the name the chat's markdown renderer reads (AppTheme.LocalPalette.current). */
    val LocalPalette: ProvidableCompositionLocal<AppColors>
        get() = LocalAppColors

    /** The same colour set as the option sheets and dialogs of app.ui9 read it (AppTheme.palette). */
    val palette: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
