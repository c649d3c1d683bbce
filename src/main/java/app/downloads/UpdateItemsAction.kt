/*
 * Filters the view model's item groups by download state on the IO dispatcher and recomputes
 * per-group and overall sizes. It then stores the result and lets the owner refresh its derived
 * data. The work runs on a shallow copy of owner.items, so item objects and their child lists are
 * shared and children are removed from them in place.
 */
package app.downloads

import app.flow.ScreenComposables
import app.analytics2.ComposeHelpers
import app.reminder2.AudioListLoader
import app.listing.ListItem
import app.ui5.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateItemsAction(
   private val owner: DownloadViewModel,
   private val forceReload: Boolean,
) {
    suspend operator fun invoke() {
        // Removing a group from this copy does not touch owner.items until the result is assigned
        // back.
        val current = ArrayList<ListItem>().apply { addAll(owner.items) }
        val updated = withContext(Dispatchers.IO) {
            val iterator = current.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Groups flagged by isSpecialKindThree keep all their children and always stay in
                // the list.
                if (ScreenComposables.isSpecialKindThree(item)) continue
                val children = item.children
                val childIterator = children.iterator()
                while (childIterator.hasNext()) {
                    val child = childIterator.next()
                    // A child counts as downloaded when the path built from its audio is in the
                    // loader's set of downloaded file names.
                    val isDownloaded =
                       AudioListLoader.downloadedFileNames.contains(AdsHelper.buildAudioPath(child.status.audio))
                    // Keep only the children whose downloaded state matches forceReload
                    if (forceReload && !isDownloaded || !forceReload && isDownloaded) {
                        childIterator.remove()
                    }
                }
                // Groups left with no children are dropped. Otherwise the last child is replaced
                // by the result of ListItem.of applied to it.
                if (children.isEmpty()) {
                    iterator.remove()
                } else {
                    children[children.lastIndex] = ListItem.of(children.last())
                }
            }
            // Each group's bytes is the sum of selectTimeValue over its children, and total adds
            // the same values across all groups. For example, groups of 10+20 and 5 get 30 and 5,
            // and the total is 35. The first group's own sum is then overwritten by that total.
            var total = 0L
            for (item in current) {
                var sum = 0L
                for (child in item.children) {
                    sum += AdsHelper.selectTimeValue(child.status.audio)
                    total += AdsHelper.selectTimeValue(child.status.audio)
                }
                item.bytes = sum
                item.sizeLabel = ComposeHelpers.formatSize(sum)
            }
            // The first entry carries the overall total
            if (current.isNotEmpty()) {
                current[0].bytes = total
                current[0].sizeLabel = ComposeHelpers.formatSize(total)
            }
            // A list holding at most the first entry becomes empty.
            if (current.size <= 1) emptyList<ListItem>() else current
        }
        // After withContext returns, the result replaces owner.items, and then collectAllItems and
        // refreshSizeSummary run in that order.
        owner.items = updated.toMutableList()
        owner.collectAllItems()
        owner.refreshSizeSummary()
    }

    /** As the Java click actions build it, with the coroutine's completion, which the job does not need. */
    constructor(owner: DownloadViewModel, forceReload: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(owner, forceReload)
}
