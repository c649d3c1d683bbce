/*
 * Position on the chapter pager: book, chapter, verse, scroll offset and page index.
 */
package app.bible.bean

public data class ChapterPageBean(
   val selectedBook: String = "",
   val selectedChapter: Int = 0,
   val selectedVerse: Int = 0,
   val verseScrollOffset: Int = 0,
   val selectedPagePosition: Int = -1
)
