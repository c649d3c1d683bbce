package app.book

import androidx.compose.ui.graphics.Color

/**
 * The reader's text colours for a page: DayColor on the light page colours, NightColor in dark theme
 * and on the dark page colour (BookSetting.getColorMode); primaryColor is the title, secondaryColor the
 * quieter chapter heading.
 */
enum class ColorMode(val primaryColor: Color, val secondaryColor: Color) {
    DayColor(Color(0xF2202326), Color(0xA61E2023)),
    NightColor(Color(0xF2E8E8E8), Color(0xA6E8E8E8)),
}
