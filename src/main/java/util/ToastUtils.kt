package util

import android.content.Context
import android.widget.Toast

/** The app's toast helper as the guide's input calls it (ClickHandler kind 1): a short toast of the text. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
