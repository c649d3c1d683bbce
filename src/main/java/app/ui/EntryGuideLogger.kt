/*
 * When showGuide is true, passes the context and two fixed strings to A_2.k0; otherwise does
 * nothing.
 */
package app.ui

import android.content.Context
import androidx.work.A_2

class EntryGuideLogger(private val showGuide: Boolean, private val context: Context) {
    suspend operator fun invoke() {
        if (showGuide) {
            A_2.k0(context, "guide_entry_show", "a2_icon")
        }
    }
}
