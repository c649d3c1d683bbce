/*
 * Builds a coroutine block that reads the string lambda only when it runs, queries its count and
 * stores the result in the holder.
 */
package app.plan

import app.state.IntHolder
import kotlinx.coroutines.CoroutineScope

fun syncValue(
    view: IntHolder,
    viewModel: PlanViewModel2,
    value: () -> String,
): suspend CoroutineScope.() -> Unit =
    {
        view.setValue(viewModel.queryCount(value()))
    }
