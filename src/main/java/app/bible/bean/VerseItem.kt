package app.bible.bean

/**
 * One verse as the reader lists it. chapter and verseIndex count from 0 (the title shows them
 * plus one); isSelected follows the reader's selection.
 */
data class VerseItem(
    val text: String = "",
    val verseIndex: Int = 0,
    val bookName: String = "",
    val chapter: Int = 0,
) {
    var isSelected: Boolean = false
}
