package app.ui8

import app.bible.bean.ChapterShowBean
import app.bible.bean.RefreshChapterListBean

suspend fun ListUpdateCollector(viewModel: BibleViewModel, items: List<ChapterShowBean>) {
    // Each call emits a new RefreshChapterListBean around items, stamped now.
    viewModel.bookSelectState.emit(RefreshChapterListBean(chapterList = items))
}
