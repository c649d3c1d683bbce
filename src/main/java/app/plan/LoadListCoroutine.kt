package app.plan

import app.plan3.PlanHistoryBean
import app.plan3.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Emits an empty idle state, loads all plans on the IO dispatcher and emits them as loaded. */
suspend fun PlanViewModel.loadList(force: Boolean) {
    // The empty idle state replaces any previous list before the load finishes.
    planState.emit(PlanHistoryBean(emptyList(), LoadingState.IDLE))
    val e = repository
    val m = withContext(Dispatchers.IO) {
        e.loadAllPlans(force) }
    planState.emit(PlanHistoryBean(m, LoadingState.LOADED))
}
