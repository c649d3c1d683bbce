package app.fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * The font families app/ui/ScreenComposable's texts use (its invented fonts.Fonts; a top-level package "fonts" would
 * stand where Robolectric looks up the system fonts on the classpath): the app's body font and its bold heading.
 */
object ScreenFonts {
    @JvmField val primary: FontFamily = AppFonts.body
    @JvmField val heading: FontFamily = AppFonts.bold
}
