@file:Suppress("UNCHECKED_CAST")

package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.model.ListState

/** Placeholder: the list ActionDispatcher3 kind 10 draws (a list state and a callback). No such screen is in the tree; it shows the rows' names. */
object ChatScreens {
    fun ChatList(state: ListState, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Column { state.items.forEach { Text(it.name) } } }
        bible.show(composer, content)
    }
}
