package app.downloads

import app.items.isSpecialKindThree

suspend fun toggleItemSelection(
    viewModel: DownloadViewModel,
    position: Int
) {
    // position indexes the displayed list, not items, so the match goes by id.
    val listItem = viewModel.uiState.value.items[position]
    // Items matching isSpecialKindThree are never toggled; no match leaves all state unchanged.
    val item = viewModel.items.find { it.id == listItem.id && !it.isSpecialKindThree() }
    if (item != null) {
        item.checked = !item.checked
    }
    viewModel.collectAllItems()
}
