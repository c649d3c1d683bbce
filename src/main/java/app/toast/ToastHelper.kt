package app.toast

import android.content.Context
import android.widget.Toast

/** A short toast of message (a plan day's tip, app.ui.ActionInvoker kind 2). */
object ToastHelper {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
