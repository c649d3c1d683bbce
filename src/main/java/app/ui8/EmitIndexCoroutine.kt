package app.ui8

// 在协程中向 viewModel.scrollState 发射给定的索引 index
suspend fun emitIndexCoroutine(viewModel: BibleViewModel, index: Int): Unit {
    // emit suspends, so callers need a coroutine scope.
    viewModel.scrollState.emit(index)
}
