/*
 * Passes the content type and a bundle with an item_id entry to A_2.j0 with the given context. A
 * null context skips the call, and any exception is printed and swallowed.
 */
package app.quiz

import android.content.Context
import android.os.Bundle
import androidx.work.A_2

class LogEventCoroutine(
    private val context: Context?,
    private val contentType: String
) {
    suspend operator fun invoke() {
            context?.let {
                try {
                    val bundle = Bundle().apply {
                        putString("item_id", "")
                    }

                    A_2.j0(it, contentType, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }
}
