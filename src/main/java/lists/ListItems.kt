package lists

import androidx.compose.runtime.Composer

/**
 * The list header app/ui/ScreenComposable kind 6 draws. No code in the first commit builds kind 6, and the header's
 * body is not in it; declared so the file compiles, it draws nothing.
 */
object ListItems {
    @JvmStatic
    fun header(holder: Any, entry: Any, record: Any, composer: Composer, changed: Int) {}
}
