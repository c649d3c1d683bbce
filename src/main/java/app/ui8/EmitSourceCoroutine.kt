package app.ui8

// 在协程中向 viewModel.verseShowState 发射给定的章节数据 src
suspend fun emitSourceCoroutine(viewModel: BibleViewModel, src: app.bible.bean.ChapterShowBean): Unit {
    // Suspending emit; call only from a coroutine.
    viewModel.verseShowState.emit(src)
}
