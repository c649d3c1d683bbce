package widgets

import androidx.compose.runtime.Composer

/**
 * The holder of the content app.ui.ItemClickDispatcher tags 4 and 5 restart. Nothing in the build builds those tags,
 * and no piece shows what the panel draws or when it calls back, so it draws nothing (a guess).
 */
object CallbackWidgets {
    @JvmStatic
    fun CallbackPanel(callback: Function1<*, *>, composer: Composer, changed: Int) {
    }
}
