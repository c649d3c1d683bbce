package app.content

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

/**
 * Marks the items as revealed one by one, every 50 ms,
 * calling [onItemRevealed] after each one.
 */
internal suspend fun staggeredRevealJob(items: SnapshotStateList<Boolean>, onItemRevealed: (() -> Unit)?) {
    for (index in items.indices) {
        delay(50)
        // The list may shrink during a delay, so the index is checked again before writing.
        if (index < items.size) {
            items[index] = true
            onItemRevealed?.invoke()
        }
    }
}
