package app.ui9

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The option sheet's drag handle (OptionColumn, while selected): the palette's handle bar colour. */
internal val AppColors.dragHandle: Color
    get() = handleBar
