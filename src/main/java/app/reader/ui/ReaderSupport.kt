package app.reader.ui

import android.app.Application
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean
import app.reader.state.ReaderController
import app.ui8.BibleViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.text.TextUtils
import app.bible.bean.BookReadBean
import app.ui8.TaskRunnable
import holy.bible.kjv.verse.audio.data.source.AppDatabase

// What ReaderComposables.2/.3 ask of the reader's view model, written from their calls.

/** Brings the pager to [chapter] when it is one of its pages and not the one shown. */
suspend fun BibleViewModel.syncChapter(chapter: Int, pager: PagerState, controller: ReaderController) {
    if (chapter in 0 until pager.pageCount && chapter != pager.currentPage) pager.scrollToPage(chapter)
}

/** Follows the chapter the player plays: the pager moves to it. */
suspend fun BibleViewModel.syncPlayingChapter(chapter: Int, pager: PagerState) {
    if (chapter in 0 until pager.pageCount && chapter != pager.currentPage) pager.animateScrollToPage(chapter)
}

/** The page the reader shows is its current chapter. */
fun BibleViewModel.onPageChanged(page: Int, controller: ReaderController) {
    controller.currentChapter.value = page
}

/** The play button shows while the reader's bars do. */
val BibleViewModel.showPlayButton: StateFlow<Boolean> get() = visibleState

/** Scrolls the chapter's list back to its selected verse and offset (none when no verse is selected). */
fun BibleViewModel.restoreScrollPosition(chapter: ChapterShowBean, state: LazyListState, index: Int) {
    if (chapter.selectedVerse < 0) return
    viewModelScope.launch { state.scrollToItem(chapter.selectedVerse, chapter.verseScrollOffset) }
}

/**
 * Stores the chapter as read: its position joins the read chapters of its book's book_read row (the row is made
 * with the book's chapter count when none is there yet), and the chapter is marked read in the shown list; then
 * [onDone] runs on the main thread.
 */
suspend fun BibleViewModel.markAsRead(chapter: ChapterShowBean, index: Int, onDone: () -> Unit) {
    val context = getApplication<Application>()
    withContext(Dispatchers.IO) {
        val book = chapter.bookInfoBean
        val old = repository.getBookRecord(context, book.book)
        val read = (old?.readChapters?.split(",").orEmpty().filter { it.isNotEmpty() } + chapter.chapterPosition.toString()).distinct()
        AppDatabase.getInstance(context).audioDao().insert(
            BookReadBean(
                book.book, old?.chapterCount ?: book.chapters.size, TextUtils.join(",", read),
                old?.temp1 ?: "", old?.temp2 ?: "", old?.temp3 ?: "", old?.temp4 ?: "", old?.temp5 ?: ""
            )
        )
    }
    chapter.isRead = true
    val list = bookSelectState.value.chapterList.toMutableList()
    if (index in list.indices) {
        list[index] = list[index].copyWith(isRead = true, verses = list[index].verses)
        bookSelectState.value = RefreshChapterListBean(chapterList = list)
    }
    withContext(Dispatchers.Main) { onDone() }
}

/** After the chapter is marked read the reader opens the read-complete page (TaskRunnable kind 0): readComplete/<book>/<page>/<is last page>. */
fun BibleViewModel.onChapterMarkedRead(navController: g3.A_2, chapter: ChapterShowBean, index: Int) {
    TaskRunnable(index, 0, navController, chapter, this).invoke()
}

/** Shows [refreshBean]'s chapters; [onResult] hears whether there are any. */
fun BibleViewModel.refreshChapterList(refreshBean: RefreshChapterListBean, onResult: (Boolean) -> Unit) {
    bookSelectState.value = refreshBean
    onResult(refreshBean.chapterList.isNotEmpty())
}

/** The chapter the reader shows, as ReaderPager pages it. */
val BibleViewModel.chapterPageFlow: StateFlow<ChapterShowBean> get() = chapterShowState

/** The context the reader's saved position is read with. */
fun BibleViewModel.getContextKey(): Context = getApplication<Application>()

/**
 * The preference key of the reader's saved position: the book_select record ("book,chapter,verse,page,offset"),
 * as selectChapter saves it (LoadNextPageJob -> selectBook -> AnalyticsLogJob); its fourth value is the page.
 */
fun BibleViewModel.getProgressKey(): String = getBookSelectName()
