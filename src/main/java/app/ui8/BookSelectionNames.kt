package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import app.bible.bean.BookInfoBean
import app.bible.bean.ChapterShowBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * The names BookSelectionCallback (the reader's dispose step that keeps the reading position) reads, under the
 * members they stand for.
 */

fun LazyListState.firstVisibleIndex(): Int = firstVisibleItemIndex

fun LazyListState.firstVisibleOffset(): Int = firstVisibleItemScrollOffset

val BookInfoBean.bookName: String get() = book

val ChapterShowBean.chapterNum: Int get() = chapterPosition

/** Stores the reading position as the book_select record "book,chapter,verse,page,offset" (AnalyticsLogJob). */
suspend fun BibleViewModel.persistReadPosition(book: String, chapter: Int, verse: Int, page: Int, offset: Int) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (AnalyticsLogJob(book, chapter, verse, page, offset, this@persistReadPosition, null) as suspend CoroutineScope.() -> Unit)(this)
}
