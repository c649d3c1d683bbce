package app.recovery

import androidx.compose.runtime.Composable

/** plan.ActionDispatcher kinds 4/5 name this class; the first commit has no body for it. */
object RecoveryDialogs {
    /** The ad recovery dialog of three callbacks: OK runs [first], Cancel [second], a dismiss [third] (a guess from its parameters). */
    @JvmStatic
    @Composable
    fun AdRecoveryDialog(first: () -> Unit, second: () -> Unit, third: () -> Unit) = app.plan.pairDialog(first, second, third)
}
