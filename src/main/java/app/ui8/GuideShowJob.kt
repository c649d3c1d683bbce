/*
 * Suspend job that calls A_2.k0 with the context and the "guide_entry_show" and "b_reading"
 * strings, but only when showGuide is true.
 */
package app.ui8

import android.content.Context
import androidx.work.A_2
import kotlinx.coroutines.CoroutineScope

internal class GuideShowJob(
    private val showGuide: Boolean,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showGuide) {
            A_2.k0(context, "guide_entry_show", "b_reading")
        }
    }
}
