package callbacks

import android.content.Context

/**
 * The confirm button's click of app/ui/ScreenComposable kind 3 (onConfirm, the context, the screen state, kind 8).
 * No code in the first commit builds kind 3 or shows this class's body; it runs onConfirm.
 */
class ClickAction(private val onConfirm: Function0<*>, private val context: Context, private val state: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onConfirm.invoke()
    }
}
