package app.ui8

suspend fun clearSelectionJob(viewModel: BibleViewModel) {
    // resolveVerseJob calls first() on this list, which throws once it is cleared.
    viewModel.currentVerseState.value = emptyList()
    viewModel.currentVerseState.emit(emptyList())
}
