package app.common

import app.bible.bean.ChapterPageBean
import app.ui8.BibleViewModel
import app.ui8.emitPairJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Told the reading position picked in the reader's title bar (book name, chapter and verse, counted from 0). */
typealias TitleCallbacks = (ChapterPageBean) -> Unit

/** What the reader's title bar (ReaderComposables.ShowBookTitle) does with a pick. */
object TitleActions {
    /**
     * A position was picked: it becomes the reader's selected position (selectedChapterState and chapterState,
     * as BibleViewModel.updateSelection sets them, so the list scrolls to the verse and lights it up), then
     * [callbacks] is told it. Runs in [scope], the title bar's coroutine scope.
     */
    fun onSelected(scope: CoroutineScope, vm: BibleViewModel, callbacks: TitleCallbacks, book: String, chapter: Int, verse: Int) {
        val target = ChapterPageBean(book, chapter, verse)
        scope.launch {
            emitPairJob(vm, target)
            callbacks(target)
        }
    }
}
