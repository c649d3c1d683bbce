package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import app.theme.LocalAppColors

/**
 * The colours app/ui/ScreenComposable reads, raw (Color longs, as it hands them to the background and text facades):
 * the app colours in effect (app.theme.LocalAppColors).
 */
class AppColors(@JvmField val surface: Long, @JvmField val textPrimary: Long, @JvmField val accent: Long)

object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = compositionLocalWithComputedDefaultOf {
        val app = LocalAppColors.currentValue
        AppColors(app.surface.value.toLong(), app.textPrimary.value.toLong(), app.accent.value.toLong())
    }
}

/**
 * The palette ui9's BottomDialogContent and LazyItemContent read as raw Color longs (appRed; appDarkGray, the number
 * picker's other rows: the secondary text colour, a guess by its name): the app colours in effect.
 */
class ThemePalette(@JvmField val appRed: Long, @JvmField val appDarkGray: Long = 0L)

@JvmField
val LocalPalette: ProvidableCompositionLocal<ThemePalette> = compositionLocalWithComputedDefaultOf {
    ThemePalette(LocalAppColors.currentValue.appRed.value.toLong(), LocalAppColors.currentValue.textSecondary.value.toLong())
}
