/*
 * Emits the date's record or an empty PlanBean, then the stats loaded on IO, then isOpen as true.
 */
package app.plan

import app.plan2.LoadPlanStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanViewModel.refreshData(date: String) {
    selectedDetail.emit(repository.queryRecord(date) ?: app.plan3.PlanBean())
    planDayDetail.emit(withContext(Dispatchers.IO,
        LoadPlanStats(date, repository, null)))
    isOpen.emit(true)
}
