/*
 * Scrolls the lazy list back to its first item with zero offset.
 */
package app.plan

import androidx.compose.foundation.lazy.LazyListState

class PlanRefreshTask(private val repository: LazyListState) {

    suspend fun run() {
        repository.scrollToItem(0, 0)
    }
}
