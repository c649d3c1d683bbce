package app.ui8

import app.ui.ViewCallback

// 在协程中向 viewModel.chapterShowState 发射给定的值
suspend fun emitValueCoroutine(viewModel: BibleViewModel, key: ViewCallback): Unit {
    // emit suspends, so this must run inside a coroutine.
    viewModel.chapterShowState.emit(key)
}
