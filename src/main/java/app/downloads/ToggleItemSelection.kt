/*
 * Shows or hides a group's children by flipping checked on the group behind a visible row, then
 * rebuilds the rows.
 */
package app.downloads

import app.items.isSpecialKindThree

suspend fun toggleItemSelection(
    viewModel: DownloadViewModel,
    position: Int
) {
    val listItem = viewModel.uiState.value.items[position]
    // A row with no matching top-level group changes nothing but still triggers the rebuild.
    val item = viewModel.items.find { it.id == listItem.id && !it.isSpecialKindThree() }
    if (item != null) {
        item.checked = !item.checked
    }
    viewModel.collectAllItems()
}

/** toggleItemSelection as the download list's click actions start it (LaunchLoadAction, LoadIfNotCachedAction kind 1). */
class ToggleItemSelection(private val owner: DownloadViewModel, private val index: Int, completion: kotlin.coroutines.Continuation<*>?) {
    suspend operator fun invoke() = toggleItemSelection(owner, index)
}
