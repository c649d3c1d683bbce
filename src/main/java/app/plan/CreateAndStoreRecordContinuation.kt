package app.plan

import app.plan3.PlanAudioShowBean
import app.planstate.PlanAudioHolder

suspend fun PlanViewModel2.createAndStoreRecord(time4: String, recordId: Int,
    today: String) {
    val bean = PlanAudioShowBean(time4, recordId, 1, today)
    // Collectors receive the bean before PlanAudioHolder points at it.
    showDialogDay.emit(bean)
    // Keep the emitted record as the globally current one
    PlanAudioHolder.current = bean
}
