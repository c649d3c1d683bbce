package app.bible.bean

/**
 * One verse as the reader lists it. chapter and verseIndex count from 0 (the title shows them
 * plus one); isSelected follows the reader's selection.
 */
data class VerseItem(
    val text: String = "",
    val verseIndex: Int = 0,
    @JvmField val bookName: String = "",
    val chapter: Int = 0,
    // The reader's marks on the verse (setting types 2, 1 and 3) and when each was made.
    val isBookmark: Boolean = false,
    val bookmarkTime: Long = 0,
    val highlightInt: Int = 0,
    val highlightTime: Long = 0,
    val isNote: Boolean = false,
    val noteTime: Long = 0,
    val isRead: Boolean = false,
) {
    var isSelected: Boolean = false

    /** The short label shown in brackets beside the verse's note mark in the reader (BookmarkNoteIcons); null shows none. Nothing sets it yet. */
    var noteLabel: String? = null
}
