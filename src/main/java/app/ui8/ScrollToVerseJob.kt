/*
 * Scrolls the list to the selected verse once selectedPagePosition is non-negative.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListState
import app.bible.bean.ChapterPageBean

suspend fun scrollToVerseJob(selection: ChapterPageBean, viewModel: BibleViewModel, scroller: LazyListState) {
    if (selection.selectedPagePosition < 0) return
    viewModel.loadingState.value = true
    val verse = selection.selectedVerse
    if (verse < 0) return
    // Item index is verse plus one, so verse 0 scrolls to item 1.
    val index = verse + 1
    var offset = selection.verseScrollOffset
    if (offset < 0) offset = 0
    scroller.scrollToItem(index, offset)
}
