package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colours as its Compose screens read them through LocalAppColors, with only the fields
 * those screens use. The values are plain light placeholders: nothing provides another set yet, so
 * every screen sees these defaults.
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

val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** The colours in effect where a screen is composed (LocalAppColors.current). */
@androidx.compose.runtime.Composable
fun appColors(): AppColors = LocalAppColors.current
