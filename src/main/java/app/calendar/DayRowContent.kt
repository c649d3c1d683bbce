/*
 * Builds the items of a lazy row from the current days list, emitting one LazyItemRenderer per
 * index and handing each the shared view model, size and inset states along with its index.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class DayRowContent(
    private val days: MutableState<List<*>>,
    private val viewModel: CalendarViewModel,
    private val itemSize: MutableState<Int>,
    private val windowInsets: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Reading days.value here ties the item count to the list that state holds right now.
        val recombinantProteins = days.value
        val count2 = recombinantProteins.size
        lazyListScope.items(count2) { item: Int ->
            LazyItemRenderer(
                viewModel = viewModel,
                itemSize = itemSize,
                windowInsets = windowInsets,
                days = days,
                item = item
            )
        }
    }
}
