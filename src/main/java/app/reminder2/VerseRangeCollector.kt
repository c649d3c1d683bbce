package app.reminder2

import app.analytics.AppGlobals
import app.bible.bean.ChapterShowBean

/**
 * The texts of verses start..end (0-based, inclusive) of one chapter of a book named as in
 * bible/book_list. A book that is not listed gives no verses; a chapter its file lacks throws.
 */
class VerseRangeCollector(
    private val repository: BibleRepository,
    private val book: String,
    private val chapter: Int,
    private val start: Int,
    private val end: Int,
) {
    fun collect(): List<String> {
        val context = AppGlobals.appContext
        val bookInfo = repository.loadBookChapters(context).firstOrNull { it.book == book } ?: return emptyList()
        return repository.buildVerseList(context, ChapterShowBean(bookInfo, chapter))
            .filter { it.verseIndex in start..end }
            .map { it.text }
    }
}
