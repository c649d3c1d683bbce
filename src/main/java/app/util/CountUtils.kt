package app.util

import app.bible.bean.BookReadBean

/** Counts as ui8.ItemCountEmitter reads them. */
object CountUtils {
    /** The chapters a book_read row lists as read ("0,3,4": 3), as the book picker counts them. */
    fun countOf(record: BookReadBean): Int = record.readChapters.split(",").count { it.isNotBlank() }
}
