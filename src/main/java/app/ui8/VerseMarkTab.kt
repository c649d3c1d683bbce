package app.ui8

/**
 * The tabs of the verse-mark screen; route is the value of {markTabType} in "verseMark/{markTabType}",
 * which ReaderRoute reads ("note", "highlights", "bookmarks").
 */
enum class VerseMarkTab(val route: String) {
    NOTE("note"),
    HIGHLIGHTS("highlights"),
    BOOKMARKS("bookmarks"),
}
