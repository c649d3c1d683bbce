/*
 * Loads the plan detail for startDay with the flag false, then loads the plan for endDay, in that
 * order.
 */
package app.plan

class ChapterLoadJob(
    private val repository: PlanViewModel,
    private val path: String,
    private val startDay: Int,
    private val endDay: Int,
) {
    suspend fun run() {
        repository.loadPlanDetail(path, startDay, false)
        repository.loadPlan(endDay)
    }
}
