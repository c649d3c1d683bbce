@file:Suppress("UNCHECKED_CAST")

package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import app.bible.bean.VerseItem
import app.model.ContentItem

/** Placeholder: the verse row ActionDispatcher3 kind 8 draws. No such row is in the tree; it shows the item's title and the verse. */
object LayoutHelpers {
    fun VerseItemRow(item: ContentItem, verse: VerseItem, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Row { Text(item.title); Text(verse.text) } }
        bible.show(composer, content)
    }
}
