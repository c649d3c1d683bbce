package app.plan

import app.plan3.PlanCategoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks the plan up on the IO dispatcher and emits it, or an empty plan when none is found. */
suspend fun PlanViewModel.loadState(enqueue: String) {
    // A null lookup becomes an empty PlanCategoryBean, so a value is always emitted.
    val m = withContext(Dispatchers.IO) { findPlanByName(enqueue, repository)
    } ?: PlanCategoryBean()
    planLoadState.emit(m)

}
