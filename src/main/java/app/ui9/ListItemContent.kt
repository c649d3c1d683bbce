package app.ui9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item VerseQuery's row puts before its tabs when chapter is not -1: a gap of itemSize dp.
 * selectedIndex and onTabSelected are the row's, kept for the tabs that follow.
 */
class ListItemContent(
    private val itemSize: Int,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(Modifier.width(itemSize.dp)) }
        bible.show(composer, content)
    }
}
