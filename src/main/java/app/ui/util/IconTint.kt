package app.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import app.theme.ThemeCache

/** Tints an icon with darkColor under the dark theme ("dark_theme" 1), otherwise with lightColor. */
fun iconTint(darkColor: Color, lightColor: Color): ColorFilter =
    ColorFilter.tint(if (ThemeCache.darkTheme == 1) darkColor else lightColor)
