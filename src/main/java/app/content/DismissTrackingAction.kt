/*
 * On invoke, passes "guide_paywall_dismiss" and a detail string to A_2.k0, then calls
 * onDismissCallback. The detail is scrimSource, or "scrim" when it is empty, plus whole seconds
 * since startTimeMillis; for example, 12.9 seconds gives "scrim_12".
 */
package app.content

import android.content.Context
import androidx.work.A_2
import androidx.compose.runtime.MutableState as MutableValue

class DismissTrackingAction(
    val startTimeMillis: Long,
    val context: Context,
    val onDismissCallback: () -> Unit,
    val scrimSource: MutableValue<String>
) : () -> Unit {
    override fun invoke() {
        var scrimSource2: String =
            scrimSource.value
        if (scrimSource2.length == 0) {
            scrimSource2 = "scrim"
        }
        A_2.k0(context, "guide_paywall_dismiss", (scrimSource2 + "_" + ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()))
        onDismissCallback()
    }
}
