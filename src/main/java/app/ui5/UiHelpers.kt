package app.ui5

import app.ui.BookColor

/** Small rules the settings screens share. */
object UiHelpers {
    /** The plain page colours (white, light green, light yellow) are drawn as filled swatches. */
    fun isActive(color: BookColor): Boolean = color.ordinal <= BookColor.LIGHT_YELLOW.ordinal
}
