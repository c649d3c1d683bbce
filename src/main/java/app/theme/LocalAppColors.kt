package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours as its Compose screens read them through LocalAppColors, with only the fields
 * those screens use. The defaults are the light palette's (appRed and chips aside); LocalAppColors
 * follows AppTheme's light or dark palette.
 */
class AppColors(
    val primary: Color = Color(0xFFAD7F48),
    val accent: Color = Color(0xFFAD7F48),
    val selectedBorder: Color = Color(0xFFAD7F48),
    val background: Color = Color(0xFFF5F4F0),
    val screenBackground: Color = Color(0xFFF5F4F0),
    val cardBackground: Color = Color.White,
    val popupBackground: Color = Color.White,
    val bottomBarBackground: Color = Color.White,
    val tabRowBackground: Color = Color.White,
    val tabBackground: Color = Color(0xFFEDEBE6),
    val chipBackground: Color = Color(0xFFEDEBE6),
    val buttonBackground: Color = Color(0xFFEDEBE6),
    val title: Color = Color(0xF2202326),
    val titleText: Color = Color(0xF2202326),
    val textPrimary: Color = Color(0xF2202326),
    val text: Color = Color(0xF2202326),
    val cardText: Color = Color(0xF2202326),
    val textSecondary: Color = Color(0xA61E2023),
    val secondaryText: Color = Color(0xA61E2023),
    val tabText: Color = Color(0xA61E2023),
    val divider: Color = Color(0xFFD4D7D9),
    val border: Color = Color(0xFFD4D7D9),
    val handleBar: Color = Color(0xFFD4D7D9),
    val bodyText: Color = Color(0xA61E2023),
    val hintText: Color = Color(0x731E2023),
    val noteBackground: Color = Color(0xFFF5F4F0),
    val titleColor: Color = Color(0xF2202326),
    val textColor: Color = Color(0xF2202326),
    val primaryText: Color = Color(0xF2202326),
    val valueText: Color = Color(0xF2202326),
    val appRed: Color = Color(0xFFE5484D),
    val track: Color = Color(0xFFD4D7D9),
    val iconTint: Color = Color(0xFFAD7F48),
    /** The cards' fill under the name the language picker reads (as cardBackground). */
    val surface: Color = Color.White,
    /** The chat replies' verse-quote bar and reference, and the list numbers (MarkdownRenderer). */
    val muted: Color = Color(0xFFAD7F48),
)

/**
 * The colour set of the palette that AppTheme.ProvideAppTheme provides (LocalThemeColors: light or dark), with
 * each field taken from the palette position of the same role (see ThemeColors; appRed has no palette colour).
 */
fun ThemeColors.toAppColors(): AppColors {
    fun at(i: Int) = Color(colors[i].toULong())
    return AppColors(
        primary = at(3), accent = at(3), selectedBorder = at(3), iconTint = at(3), muted = at(3),
        background = at(4), screenBackground = at(4), noteBackground = at(4),
        cardBackground = at(5), popupBackground = at(5), bottomBarBackground = at(5), tabRowBackground = at(5), surface = at(5),
        tabBackground = at(19), chipBackground = at(19), buttonBackground = at(19),
        title = at(6), titleText = at(6), textPrimary = at(6), text = at(6), cardText = at(6), titleColor = at(6),
        textColor = at(6), primaryText = at(6), valueText = at(6),
        textSecondary = at(7), secondaryText = at(7), tabText = at(7), bodyText = at(7),
        divider = at(8), border = at(8), handleBar = at(8), track = at(8),
        hintText = at(10),
    )
}

private val lightAppColors by lazy { AppTheme.lightPalette.toAppColors() }
private val darkAppColors by lazy { AppTheme.darkPalette.toAppColors() }

/** Follows the palette in effect (AppTheme.LocalThemeColors); the light set where none is provided. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = compositionLocalWithComputedDefaultOf {
    if (AppTheme.LocalThemeColors.currentValue === AppTheme.darkPalette) darkAppColors else lightAppColors
}

/** The colours in effect where a screen is composed (LocalAppColors.current). */
@androidx.compose.runtime.Composable
fun appColors(): AppColors = LocalAppColors.current
