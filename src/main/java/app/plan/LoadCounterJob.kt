/*
 * Runs DayNumberLoader on the IO dispatcher, converts its result to Int and stores it in
 * counterState on the caller's context.
 */
package app.plan

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadCounterJob(counterState: MutableIntState, viewModel: PlanViewModel2) {
    val value = withContext(Dispatchers.IO) {
        DayNumberLoader(viewModel)
    }.toInt()
    counterState.intValue = value
}
