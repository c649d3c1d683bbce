/*
 * Reads reminder 14 from DataStoreRepository and emits it into the plan status flow.
 */
package app.plan

import app.reminder2.DataStoreRepository

suspend fun PlanViewModel.emitPlanState() {
    val metadata = DataStoreRepository.getReminder(14)
    _planStatus.emit(metadata)
}
