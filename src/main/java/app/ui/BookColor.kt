package app.ui

/**
 * A book page colour, in the order of book_setting's colour index: 0 WHITE, 1 LIGHT_GREEN,
 * 2 LIGHT_YELLOW, 3 ORANGE (a background image), 4 DARK.
 */
enum class BookColor {
    WHITE,
    LIGHT_GREEN,
    LIGHT_YELLOW,
    ORANGE,
    DARK,
}
