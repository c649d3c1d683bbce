package app.ui8

import app.bible.bean.HighlightType
import holy.bible.kjv.verse.audio.R

/**
 * The tabs of the verse-mark screen; route is the value of {markTabType} in "verseMark/{markTabType}",
 * which ReaderRoute reads ("note", "highlights", "bookmarks").
 */
enum class VerseMarkTab(val route: String) {
    NOTE("note"),
    HIGHLIGHTS("highlights"),
    BOOKMARKS("bookmarks"),
    ;

    /** The setting type (HighlightType.value) of the marks the tab lists: what BibleViewModel.load reads. */
    val id: Int
        get() = when (this) {
            NOTE -> HighlightType.NOTE.value
            HIGHLIGHTS -> HighlightType.HIGHLIGHT.value
            BOOKMARKS -> HighlightType.BOOKMARK.value
        }

    /** The tab's key, its route value. */
    val key: String
        get() = route

    /** The tab's title in the verse-mark screen's tab row. */
    val titleRes: Int
        get() = when (this) {
            NOTE -> R.string.mark_tab_notes
            HIGHLIGHTS -> R.string.mark_tab_highlights
            BOOKMARKS -> R.string.mark_tab_bookmarks
        }
}
