/*
 * Calls A_2.k0 with the context, "guide_entry_show" and "c1_prayer_icon", and only when z is true.
 */
package app.ui

import android.content.Context
import androidx.work.A_2

fun guideEntryTracker2(
    z: Boolean,
    context: Context
) {
    if (z) {
        A_2.k0(
            context,
            "guide_entry_show",
            "c1_prayer_icon"
        )
    }
}
