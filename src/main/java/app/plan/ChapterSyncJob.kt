/*
 * Loads the plan detail for one day with the flag true, then parses and emits the result for the
 * same path.
 */
package app.plan

class ChapterSyncJob(
    private val viewModel: PlanViewModel,
    private val path: String,
    private val dayNumber: Int,
) {
    suspend fun run() {
        viewModel.loadPlanDetail(path, dayNumber, true)
        viewModel.parseAndEmit(path)
    }
}
