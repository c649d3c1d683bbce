package app.ui8

import app.ui.ViewCallback
import app.bible.bean.ChapterShowBean

// 在协程中向 viewModel.chapterShowState 发射给定的值
suspend fun emitValueCoroutine(viewModel: BibleViewModel, key: ChapterShowBean): Unit {
    // emit suspends, so this must run inside a coroutine.
    viewModel.chapterShowState.emit(key)
}

/** The coroutine class plan.ChapterShowTask builds (view model, chapter) and runs: the chapter emitted as above. */
class EmitValueCoroutine(private val viewModel: BibleViewModel, private val key: ChapterShowBean) {
    suspend fun run() = emitValueCoroutine(viewModel, key)
}
