/*
 * Scrolls the pager to the requested chapter, selects a verse on it, then clears chapterRef's jump
 * index by writing -1. A negative index or a failed scroll returns without clearing it. A failure
 * in selectChapter also skips the reset, because both calls share one try block.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.startup.MainViewModel
import androidx.compose.foundation.pager.PagerState as PageState

internal class ChapterJumpJob(
    private val repository: PageState,
    private val viewModel: BibleViewModel,
    private val chapterRef: MainViewModel,
    private val chapterIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (chapterIndex.value < 0) {
                return
            }
            val index = chapterIndex.value
            // scrollToPage suspends until the scroll completes, so the selection below applies to
            // the page now shown.
            repository.scrollToPage(index)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // The verse the reader's selection already names on that page stays (a search result's), else the first.
            viewModel.selectChapter(chapterIndex.value, viewModel.selectedChapterState.value.takeIf { it.selectedPagePosition == chapterIndex.value }?.selectedVerse ?: 0)
            chapterRef.jumpChapterIndex.value = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
