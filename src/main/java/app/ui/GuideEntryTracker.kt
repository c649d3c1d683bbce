/*
 * Coroutine body that calls A_2.k0 with the context and two fixed strings when enabled is true,
 * and does nothing otherwise.
 */
package app.ui

import android.content.Context
import androidx.work.A_2
import kotlinx.coroutines.CoroutineScope

internal class GuideEntryTracker(
    private val enabled: Boolean,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (enabled) {
            A_2.k0(context, "guide_entry_show", "a1_verse")
        }
    }
}
