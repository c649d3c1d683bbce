/*
 * Moves the view model's status to the next code, but only when CheckPendingStateContinuation, run
 * on Dispatchers.IO, returns true for that code.
 */
package app.plan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlanSelectionEmitter(
    private val viewModel: PlanDetailViewModel
) {

    suspend fun emit() {
        val nextAction = viewModel.statusFlow.value.code + 1
        val firstDay: Boolean = withContext(Dispatchers.IO) {
            CheckPendingStateContinuation(nextAction, viewModel).run()
        }
        if (firstDay) {
            viewModel.statusFlow.emit(PlanStatus.values().first { it.code == nextAction })
        }
    }
}
