/*
 * Consumes a one-shot toast flag: true shows a short toast from a string resource, false shows the
 * error toast, and null shows nothing.
 */
package app.plan

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.util2.TypefaceCompatBase

class ToastEffect(
    private val toastState: MutableState<Boolean?>,
    private val context: Context
) {

    fun show() {
        toastState.value?.let {
            if (it) {
                try {
                    Toast.makeText(
                        context, 2131952336,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                TypefaceCompatBase.showErrorToast(context)
            }
        }
        // The flag is cleared after every call, so the same value is not shown twice.
        toastState.value = null
    }
}
