package app.ui8

suspend fun clearSelectionJob(viewModel: BibleViewModel) {
    // The verses leave the selection unmarked, as toggleSelection's deselect leaves the one it drops: a verse row's
    // tap keeps the verse it was built with (VerseItem's equality leaves isSelected out), and reads its flag.
    viewModel.currentVerseState.value.forEach { it.isSelected = false }
    // resolveVerseJob calls first() on this list, which throws once it is cleared.
    viewModel.currentVerseState.value = emptyList()
    viewModel.currentVerseState.emit(emptyList())
}
