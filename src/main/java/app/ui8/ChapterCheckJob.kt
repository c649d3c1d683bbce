/*
 * Brings the pager onto the requested chapter and selects it, then clears the audio player's
 * pending jump by writing -1. A negative chapterIndex, or any exception while scrolling or
 * selecting, returns before that reset, so the pending jump index stays set.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import app.audio2.AudioPlayerManager
import kotlinx.coroutines.CoroutineScope
import pager.PageState

internal class ChapterCheckJob(
    private val chapterIndex: MutableState<Int>,
    private val repository: PageState,
    private val viewModel: BibleViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (chapterIndex.value < 0) {
                return
            }
            // When the pager already shows that page, nothing is scrolled or selected, but the
            // jump index is still cleared.
            if (repository.currentPage != chapterIndex.value) {
                val index = chapterIndex.value
                repository.scrollToPage(index)
                try {
                    BibleViewModel.selectChapter(viewModel, chapterIndex.value, 8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            AudioPlayerManager.instance.jumpChapterIndex.value = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
