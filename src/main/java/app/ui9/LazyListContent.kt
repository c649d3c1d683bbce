/*
 * Fills a lazy list. When isLooping is set, a single call hands Int.MAX_VALUE and a
 * LazyItemContent to E.h_2.A0. Otherwise an ItemSpacer, then one IndexedTextItem per entry of
 * items in order, then a ListFooterSpacer each go through E.h_2.z0.
 */
package app.ui9

class LazyListContent(
    @JvmField val isLooping: Boolean,
    @JvmField val items: List<String>,
    @JvmField val containerWidth: Long,
    @JvmField val selectedIndex: androidx.compose.runtime.MutableState<Int>,
    @JvmField val itemCount: androidx.compose.runtime.MutableState<Int>,
    @JvmField val highlightIndex: androidx.compose.runtime.MutableState<Int>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        if (isLooping) {
            // Arguments map by position, so selectedIndex becomes LazyItemContent's currentIndex,
            // itemCount becomes its totalCount, and highlightIndex becomes its selectedIndex.
            val itemContent = LazyItemContent(containerWidth, selectedIndex, items, itemCount, highlightIndex)
            E.h_2.A0(lazyListScope, Int.MAX_VALUE, null, b0.a_2(-1726632853, itemContent, true), 6)
        } else {
            E.h_2.z0(lazyListScope, null, b0.a_2(327921835, ItemSpacer(containerWidth), true), 3)

            for (item in items) {
                val itemContent = IndexedTextItem(containerWidth, selectedIndex, items, item, itemCount, highlightIndex)
                E.h_2.z0(lazyListScope, null, b0.a_2(260331417, itemContent, true), 3)
            }

            E.h_2.z0(lazyListScope, null, b0.a_2(-1763869470, ListFooterSpacer(containerWidth, items), true), 3)
        }
    }
}
