/*
 * Reads the selected plan count, type and amount when invoked, then launches updatePlan with those
 * values in the plan view model's own scope rather than the passed scope.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlanTypeLambda(
    private val planViewModel: PlanViewModel,
    private val detailViewModel: PlanDetailViewModel,
    private val planType: () -> String,
    private val count: () -> Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selected = detailViewModel.planCount.value
        val type = planType()
        val amount = count()
        planViewModel.viewModelScope.launch {
            planViewModel.updatePlan(type, amount, selected)
        }
    }
}
