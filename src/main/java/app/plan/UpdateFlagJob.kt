/*
 * Sets flagState true only when DurationChecker, run on IO, returns true and intState holds 1; for
 * example, intState 2 gives false either way.
 */
package app.plan

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateFlagJob(
    viewModel: PlanViewModel2,
    flagState: MutableState<Boolean>,
    intState: MutableState<Number>
) {
    var isInPlanPeriod = false
    if (withContext(Dispatchers.IO) {
            DurationChecker(viewModel)
        }) {
        if (intState.value.toInt() == 1) {
            isInPlanPeriod = true
        }
    }
    flagState.value = isInPlanPeriod
}
