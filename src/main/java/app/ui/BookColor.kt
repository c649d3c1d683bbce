package app.ui

import holy.bible.kjv.verse.audio.R

/**
 * The reader's page colours in the order of the stored colour index ("book_setting" colour field:
 * 0 white, 1 light green, 2 light yellow, 3 orange, 4 dark). The first three are drawn as plain
 * swatches of colorRes, the last two as their icon.
 */
enum class BookColor(val colorRes: Int, val iconRes: Int) {
    WHITE(R.color.book_white, R.drawable.ic_book_white),
    LIGHT_GREEN(R.color.book_light_green, R.drawable.ic_book_light_green),
    LIGHT_YELLOW(R.color.book_light_yellow, R.drawable.ic_book_light_yellow),
    ORANGE(R.color.book_orange, R.drawable.ic_book_orange),
    DARK(R.color.book_dark, R.drawable.ic_book_dark),
}
