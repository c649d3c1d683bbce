/*
 * Fills a lazy list with one ChapterItemRenderer row for each entry of verses, then one ITEM_3
 * spacer item.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListScope

@Suppress("UNCHECKED_CAST")
class VerseListContent(
    private val verses: ArrayList<*>,
    private val onClick: (Any?) -> Any?,
    private val bookName: String,
    private val chapterTitle: String,
    private val showNumbers: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val size = verses.size
        // Both casts are unchecked, so a wrong element type fails only when an entry is used.
        scope.items(size) { ChapterItemRenderer(verses as ArrayList<model.BookProgressBean>, onClick as (Int) -> Unit, bookName, chapterTitle, showNumbers)(this, it) }
        scope.item(content = SpacerItems.ITEM_3)
    }
}
