/*
 * Passes "guide_paywall_show" with no detail to A_2.k0, suspends in delay(150L), and only then
 * sets show to true.
 */
package app.content

import android.content.Context
import androidx.work.A_2
import coroutines.CoroutineBuilders
import androidx.compose.runtime.MutableState as MutableValue

suspend fun logPaywallShown(
    context: Context,
    show: MutableValue<Boolean>
) {
    A_2.k0(context, "guide_paywall_show", null)
    CoroutineBuilders.delay(150L)
    show.value = true
}
