package app.ui8

// 在协程中向 viewModel.verseListState 发射给定的列表 field
suspend fun emitListCoroutine(viewModel: BibleViewModel, field: List<String>): Unit {
    // emit suspends; run this from a coroutine.
    viewModel.verseListState.emit(field)
}
