package app.downloads

class ToggleItemAction(
   private val owner: DownloadViewModel,
   private val index: Int,
) {
    suspend operator fun invoke() {
        // Flips the tapped row, then copies its new checked state to every child of the matching
        // group.
        val item = owner.uiState.value.items[index].also { it.checked = !it.checked }
        for (child in owner.items) {
            if (child.key == item.key) {
                child.children.forEach { it.checked = item.checked }
                break
            }
        }
        owner.updateSelectAll()
        owner.collectAllItems()
        owner.refreshSizeSummary()
    }

    /** As the Java click actions build it, with the coroutine's completion, which the job does not need. */
    constructor(owner: DownloadViewModel, index: Int, completion: kotlin.coroutines.Continuation<*>?) : this(owner, index)
}
