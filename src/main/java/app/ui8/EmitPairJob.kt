/*
 * Emits one chapter selection to selectedChapterState, then to chapterState.
 */
package app.ui8

import app.bible.bean.ChapterPageBean

suspend fun emitPairJob(viewModel: BibleViewModel, selection: ChapterPageBean) {
    viewModel.selectedChapterState.emit(selection)
    viewModel.chapterState.emit(selection)
}
