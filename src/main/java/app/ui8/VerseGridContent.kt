/*
 * Fills a lazy grid with one cell for each entry of sections.bookInfoBean.items, each drawn by
 * ListItemRenderer with second argument 0, then adds one ITEM_4 spacer item.
 */
package app.ui8

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.bible.bean.BookListShowBean

class VerseGridContent(
    private val sections: BookListShowBean,
    private val onItemClick: (Any?) -> Any?,
    private val sectionIndex: Int,
    private val showNumbers: Boolean
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        val size = sections.bookInfoBean.items.size
        scope.items(size, itemContent = ListItemRenderer(sectionIndex, 0, onItemClick, showNumbers))
        scope.item(content = SpacerItems.ITEM_4)
    }
}
