/*
 * Builds lazy content in one of two layouts chosen at construction, passing the same index and
 * content callback to every ListItemRenderer2 it creates. Casting to the wrong scope type throws.
 */
package app.ui8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.bible.bean.RowOption
import app.bible.option.GridOption

class LazyListContentLambda : (Any?) -> Unit {
    val mode: Int
    val index: Int
    val content: (Any?) -> Unit

    /**
     * Argument order alone picks the layout: passing the index first gives mode 1, the grid.
     */
    constructor(index: Int, content: (Any?) -> Unit) {
        this.mode = 1
        this.index = index
        this.content = content
    }

    /**
     * Passing content first gives mode 0, the row.
     */
    constructor(content: (Any?) -> Unit, index: Int) {
        this.mode = 0
        this.content = content
        this.index = index
    }

    override fun invoke(p: Any?) {
        // mode 0 fills a LazyRow, any other mode a LazyVerticalGrid
        when (mode) {
            0 -> {
                p as LazyListScope
                // A row puts RowOption.values().size items between the keyA and keyB items, so
                // three options give five items in all.
                p.item(content = PageKeys2.keyA)
                p.items(
                    RowOption.values().size,
                    itemContent = b0.a_2(
                        -2075499485,
                        ListItemRenderer2(index, 0, content),
                        true,
                    )
                )
                p.item(content = PageKeys2.keyB)
            }
            else -> {
                p as LazyGridScope
                p.items(
                    GridOption.values().size,
                    itemContent = b0.a_2(
                        1009989640,
                        ListItemRenderer2(index, content),
                        true,
                    )
                )
            }
        }
    }
}
