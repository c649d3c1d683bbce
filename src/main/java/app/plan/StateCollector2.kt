package app.plan

import kotlinx.coroutines.CoroutineScope

class StateCollector2(val viewModel: PlanViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the state back to IDLE each time this block runs.
        viewModel.uiState.emit(PlanStatus.IDLE)
    }
}
