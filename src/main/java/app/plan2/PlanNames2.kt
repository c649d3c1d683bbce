package app.plan2

import app.plan3.PlanRecordBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** RefreshDataContinuation's LoadPlanStats block (run on IO): loadPlanStats. */
@Suppress("FunctionName")
fun LoadPlanStats(slug: String, repository: PlanRepository, continuation: Continuation<*>?): suspend CoroutineScope.() -> PlanRecordBean =
    { loadPlanStats(slug, repository) }
