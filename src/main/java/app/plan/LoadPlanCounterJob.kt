/*
 * Loads the day number through DayNumberLoader on the IO dispatcher, then writes it as an Int into
 * counterState.
 */
package app.plan

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadPlanCounterJob(counterState: MutableIntState, viewModel: PlanViewModel2) {
    val value = withContext(Dispatchers.IO) {
        DayNumberLoader(viewModel)
    }.toInt()
    counterState.intValue = value
}
