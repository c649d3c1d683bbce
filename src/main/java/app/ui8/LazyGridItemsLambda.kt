/*
 * Adds one item per GridOption entry to a LazyGridScope, and each item is drawn by a
 * ListItemRenderer holding the captured index, content and compact flag.
 */
package app.ui8

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.bible.option.GridOption

class LazyGridItemsLambda(val index: Int, val content: (Any?) -> Unit, val compact: Boolean) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        p as LazyGridScope
        p.items(
            GridOption.values().size,
            itemContent = b0.a_2(
                1125418243,
                ListItemRenderer(index, content, compact),
                true,
            )
        )
    }
}
