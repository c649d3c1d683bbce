/*
 * Fills a lazy grid with itemCount cells, each drawn by ListItemRenderer for sectionIndex with
 * second argument 1, followed by one ITEM_5 spacer item.
 */
package app.ui8

import androidx.compose.foundation.lazy.grid.LazyGridScope

class SectionGridContent(
    private val itemCount: Int,
    private val sectionIndex: Int,
    private val onItemClick: (Any?) -> Any?,
    private val showNumbers: Boolean
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val listItem = ListItemRenderer(sectionIndex, 1, onItemClick, showNumbers)
        scope.items(itemCount, itemContent = listItem)
        scope.item(content = SpacerItems.ITEM_5)
    }
}
