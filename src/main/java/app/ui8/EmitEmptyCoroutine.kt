package app.ui8

import app.state.NoteState

// 在协程中向 viewModel.searchQueryState 发射空的 NoteState("", emptyList(), false)
suspend fun emitEmptyCoroutine(viewModel: BibleViewModel): Unit {
    // Builds a new empty NoteState on every call.
    viewModel.searchQueryState.emit(NoteState("", emptyList(), false))
}
