@file:Suppress("UNCHECKED_CAST")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import app.content.ContentData

/** Placeholder: the screens ActionDispatcher3 kinds 13 and 14 draw with the navigator. No such screens are in the tree. */
object NavScreens {
    /** Shows the content's title. */
    fun ContentScreen(navigator: NavHostController, content: ContentData, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(content.title) }
        bible.show(composer, body)
    }

    /** Draws nothing. */
    fun NavigationScreen(navigator: NavHostController, onNavigate: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { }
        bible.show(composer, content)
    }
}
