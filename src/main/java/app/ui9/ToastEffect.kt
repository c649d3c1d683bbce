/*
 * Runs as a coroutine block that consumes a one-shot three-state signal. True shows a short toast,
 * false calls `openFallback`, and null does nothing.
 */
package app.ui9

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.R
import app.util2.openFallback
import kotlinx.coroutines.CoroutineScope

class ToastEffect(
    val state: MutableState<Boolean?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val toastText = (R.string.toast_text)
        when (state.value) {
            true -> {
                // Any exception from showing the toast is printed and swallowed, so the reset
                // below still runs.
                try {
                    Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            false -> openFallback(context)
            null -> { /* no-op */ }
        }
        // Clearing to null marks the signal as consumed, so the same value can be set again later
        // and seen as a new change.
        state.value = null
    }
}
