/*
 * Keeps the download list in two forms: items, the tree of groups with their children, and
 * uiState, the flat rows the screen shows, where children appear only under expanded groups.
 * Selection changes run on the IO scope, hold selectionLock while they edit the tree, then rebuild
 * the rows, recompute the select-all row and start a size recompute. Indexes passed in by the
 * screen point into the visible rows, not into items.
 */
package app.downloads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util.launchIo
import app.files.audioFileSize
import app.format.formatSize
import app.items.isSpecialKindThree
import app.model.ListItem
import app.model.ListState
import app.model.LoadStatus
import app.model.SizeSummary
import app.storage.DownloadRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class DownloadViewModel(context: Application) : AndroidViewModel(context) {

    val repository = DownloadRepository()

    /**
     * Stays LOADING until collectAllItems first emits.
     */
    val uiState = MutableStateFlow(ListState(loadStatus = LoadStatus.LOADING))

    /**
     * Starts at zero bytes with no selection.
     */
    val sizeSummary = MutableStateFlow(SizeSummary(0L, false, ""))

    var items: MutableList<ListItem> = ArrayList()

    /**
     * Serializes setSelectAll, toggleItem and toggleGroup so their edits of the tree and flags
     * don't interleave.
     */
    private val selectionLock = Mutex()

    // Groups are always listed; children follow only when their group is expanded.
    suspend fun collectAllItems() {
        val result = mutableListOf<ListItem>()
        for (item in items) {
            result.add(item)
            // Items for which isSpecialKindThree holds never get children listed, even when
            // checked. Example: A checked with children a1 and a2, then B unchecked, give rows A,
            // a1, a2, B.
            if (!item.isSpecialKindThree()) {
                if (item.checked) {
                    result.addAll(item.children)
                }
            }
        }
        uiState.emit(ListState(items = result))
    }

    fun setSelectAll(selected: Boolean) {
        viewModelScope.launchIo { selectionLock.withLock {
            for (item in items) {
                // Items for which isSpecialKindThree holds keep their flag.
                if (item.isSpecialKindThree()) continue
                item.selected = selected
                for (child in item.children) {
                    child.selected = selected
                }
            }
            collectAllItems()
            updateSelectAll()
            refreshSizeSummary()
        } }
    }

    suspend fun updateSelectAll() {
        // Requires at least one visible row; the first is taken as the select-all row and updated
        // in place.
        val selectAllItem = uiState.value.items[0]
        var allSelected = true
        for (item in items) {
            // Only items where isSpecialKindThree is false count, so with none of them the
            // select-all row reads selected.
            if (!item.isSpecialKindThree() && !item.selected) {
                allSelected = false
                break
            }
        }
        selectAllItem.selected = allSelected
    }

    fun refreshSizeSummary() {
        // Runs in its own launch outside the lock, so the summary can emit after the caller
        // finishes. Selected children count whether or not their group is expanded; example: 1,000
        // and 2,500 bytes give 3,500 and hasSelection true.
        viewModelScope.launchIo {
            var totalSize = 0L
            var anySelected = false
            for (item in items) {
                for (child in item.children) {
                    if (child.selected) {
                        totalSize += audioFileSize(child.payload.audio)
                        anySelected = true
                    }
                }
            }
            val summary = SizeSummary(sizeValue = totalSize, hasSelection = anySelected, totalSize.formatSize())
            sizeSummary.emit(summary)
        }
    }

    /** A chapter row: flips its selection; its book reads selected when all its chapters are. */
    fun toggleItem(index: Int) {
        viewModelScope.launchIo { selectionLock.withLock {
            // The visible rows hold the same objects as the tree, so flipping this row changes the
            // tree too.
            val row = uiState.value.items[index]
            row.selected = !row.selected
            items.firstOrNull { it.children.contains(row) }?.let { book -> book.selected = book.children.all { it.selected } }
            updateSelectAll()
            collectAllItems()
            refreshSizeSummary()
        } }
    }

    /** A book row's label: shows or hides its chapters (checked; ToggleItemSelection). */
    fun toggleExpanded(index: Int) {
        viewModelScope.launchIo {
            toggleItemSelection(this@DownloadViewModel, index)
        }
    }

    /** A book row's circle: flips the book's selection and gives it to every chapter of the book. */
    fun toggleGroup(index: Int) {
        viewModelScope.launchIo { selectionLock.withLock {
            val row = uiState.value.items[index]
            row.selected = !row.selected
            // Each child takes the group's new value.
            row.children.forEach { it.selected = row.selected }
            updateSelectAll()
            collectAllItems()
            refreshSizeSummary()
        } }
    }

    companion object {
        /* collectAllItems and updateSelectAll as SaveContinuation and LoadContinuation (their Java resume frames) re-enter them: the view model first. */
        @JvmStatic suspend fun collectAllItems(owner: DownloadViewModel) = owner.collectAllItems()
        @JvmStatic suspend fun updateSelectAll(owner: DownloadViewModel) = owner.updateSelectAll()
    }
}
