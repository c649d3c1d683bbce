package app.ui5

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.BookColor

/** Small rules the settings screens share. */
object UiHelpers {
    /** The plain page colours (white, light green, light yellow) are drawn as filled swatches. */
    fun isActive(color: BookColor): Boolean = color.ordinal <= BookColor.LIGHT_YELLOW.ordinal

    /** A horizontal rule of the given thickness and colour (the reader draws one under its chapter header). */
    @Composable
    fun showDivider(modifier: Modifier?, thickness: Dp, color: Color) {
        HorizontalDivider(modifier ?: Modifier, thickness, color)
    }
}
