package tabs

import androidx.compose.runtime.Composer

/**
 * The record dialog app/ui/ScreenComposable's default kind draws (the record, its action, onDismiss). No code in
 * the first commit builds that kind, and the dialog's body is not in it; declared so the file compiles, it draws nothing.
 */
object TabDialogs {
    @JvmStatic
    fun recordDialog(record: Any, action: Function3<*, *, *, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {}
}
