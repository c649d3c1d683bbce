package app.content

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import app.aichat.ListItem

/**
 * Reveals the item's text two characters every 20 ms, then calls [onCharRevealed].
 * Does nothing for an inactive item.
 */
internal suspend fun textRevealJob(item: ListItem, cursor: MutableIntState, onCharRevealed: (() -> Unit)?) {
    if (!item.active) return
    while (cursor.intValue < item.text.length) {
        delay(20)
        // Clamped so an odd length ends exactly at the end, e.g. 5 characters: 2, 4, 5.
        cursor.intValue = minOf(cursor.intValue + 2, item.text.length)
    }
    onCharRevealed?.invoke()
}
