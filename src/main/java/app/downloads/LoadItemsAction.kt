package app.downloads

import app.audio2.AudioDownloader
import app.audio.DownloadStatus
import app.flow.ScreenComposables
import app.listing.ListState
import app.listing.ListStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadItemsAction(
   private val owner: DownloadViewModel,
   private val forceReload: Boolean,
) {
    suspend operator fun invoke() {
        // Switches to loading while keeping the current rows on screen.
        owner.uiState.emit(ListState(owner.uiState.value.items, status = ListStatus.LOADING))
        val loadedItems = withContext(Dispatchers.IO) { ItemPanel(owner, forceReload).invoke() }
        // During an active download, a forced reload restores each child's selection from the
        // queued and finished audio sets.
        if (forceReload && AudioDownloader.status == DownloadStatus.DOWNLOADING) {
            var allChecked = true
            for (item in loadedItems) {
                if (ScreenComposables.isSpecialKindThree(item)) continue
                for (child in item.children) {
                    val audio = child.status.audio
                    child.selected =
                       AudioDownloader.queuedAudios.contains(audio) || AudioDownloader.finishedAudios.contains(audio)
                }
                item.selected = item.children.all { it.selected }
                if (!item.selected) allChecked = false
            }
            // The first row carries the overall state: selected only when no group examined in the
            // loop ended unselected.
            loadedItems[0].selected = allChecked
        }
        owner.items = loadedItems.toMutableList()
        owner.collectAllItems()
        owner.refreshSizeSummary()
    }
}
