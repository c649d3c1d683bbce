@file:Suppress("UNCHECKED_CAST")

package app.lists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.model.ListState

/** Placeholder: the list ActionDispatcher3 kind 11 draws (a list state and its items). No such screen is in the tree; it shows the items. */
object ListScreens {
    fun ItemList(state: ListState, items: List<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Column { items.forEach { Text(it.toString()) } } }
        bible.show(composer, content)
    }
}
