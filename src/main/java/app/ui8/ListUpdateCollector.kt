package app.ui8

import app.bible.bean.RefreshChapterListBean

suspend fun ListUpdateCollector(viewModel: BibleViewModel, items: List<Any?>) {
    // Each call emits a new RefreshChapterListBean around items, with 1.
    viewModel.bookSelectState.emit(RefreshChapterListBean(items, 1))
}
