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

/** Marks the chapter read in the shown list, then runs [onDone]. */
fun BibleViewModel.markAsRead(chapter: ChapterShowBean, index: Int, onDone: () -> Unit) {
    chapter.isRead = true
    val list = bookSelectState.value.chapterList.toMutableList()
    if (index in list.indices) {
        list[index] = list[index].copyWith(isRead = true, verses = list[index].verses)
        bookSelectState.value = RefreshChapterListBean(chapterList = list)
    }
    onDone()
}

/** After a plan's chapter is marked read the reader goes back to the plan. */
fun BibleViewModel.onChapterMarkedRead(navController: g3.A_2, chapter: ChapterShowBean, index: Int) {
    navController.popBackStack()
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
