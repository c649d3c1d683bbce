package app.reader.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.viewModelScope
import app.analytics2.ComposeHelpers
import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean
import app.book.BookSetting
import app.reader.state.ReaderController
import app.startup.MainViewModel
import app.ui8.BibleViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// What ReaderComposables.2/.3 ask of the reader's view model and of the reader's parts, written from their calls.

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

/** The reading settings (font, size, page colour) in the reader's settings dialog. */
@Composable
fun BookSettingPanel(bookSetting: BookSetting) {
    showSettingsContent(ComposeHelpers.get(MainViewModel::class.java), bookSetting)
}

/** The playing chapter's progress ring beside the chapter chip in audio mode, at [alpha]. */
@Composable
fun PlayingIndicator(alpha: Float) {
    Box(modifier = Modifier.alpha(alpha)) {
        AudioProgressIndicator()
    }
}
