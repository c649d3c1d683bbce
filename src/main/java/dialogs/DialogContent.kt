package dialogs

import androidx.compose.runtime.Composer

/**
 * The dialog body app/ui/ScreenComposable kind 2 draws (a model, a title, the remembered selection handler). No
 * code in the first commit builds kind 2, and the body is not in it; declared so the file compiles, it draws nothing.
 */
object DialogContent {
    @JvmStatic
    fun dialogBody(model: Any, title: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) {}
}
