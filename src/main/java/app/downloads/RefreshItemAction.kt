package app.downloads

import app.flow.ScreenComposables

class RefreshItemAction(
   private val owner: DownloadViewModel,
   private val index: Int,
) {
    suspend operator fun invoke() {
        val item = owner.uiState.value.items[index].also { it.checked = !it.checked }
        for (child in owner.items) {
            if (child.key == item.key) {
                // Recomputes the group's checkbox from its children, so the group reads checked
                // only when every child is.
                child.checked = ScreenComposables.allChildrenChecked(child)
                break
            }
        }
        owner.collectAllItems()
        owner.updateSelectAll()
        owner.refreshSizeSummary()
    }

    /** As the Java click actions build it, with the coroutine's completion, which the job does not need. */
    constructor(owner: DownloadViewModel, index: Int, completion: kotlin.coroutines.Continuation<*>?) : this(owner, index)
}
