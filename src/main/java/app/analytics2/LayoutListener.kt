package app.analytics2

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

/**
 * Global layout listener the dispatcher registers on a view (kind 12) and removes on dispose
 * (CleanupAction kind 6): after each layout pass it writes the view's height into state.
 */
class LayoutListener(
    val view: View,
    val state: MutableState<Int>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        state.value = view.height
    }
}
