/*
 * Fills a lazy list with one item per entry in LanguageScreens.languages. One LazyItemRenderer,
 * built once per invocation with the three Long color values, context and settings, draws every
 * index.
 */
package app.language

import T.a0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent(
    private val rangeStart: Long,
    private val rangeEnd: Long,
    private val interval: Long,
    private val context: Context,
    private val settings: a0_2,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val count = LanguageScreens.languages.size
        val renderer = LazyItemRenderer(rangeStart, rangeEnd, interval, context, settings)
        // An empty languages list adds no items.
        scope.items(count) { index ->
            renderer.renderItem(this, index)
        }
    }
}
