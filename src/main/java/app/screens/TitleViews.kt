@file:Suppress("UNCHECKED_CAST")

package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.model.ContentItem

/** Placeholder: the title ActionDispatcher3 kind 7 draws. No such view is in the tree; it shows the item's title and the text. */
object TitleViews {
    fun TitleText(item: ContentItem, text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Column { Text(item.title); Text(text) } }
        bible.show(composer, content)
    }
}
