/*
 * Runs DownloadTrack with the repository, plan key, index and day data on the IO dispatcher,
 * suspending until it returns.
 */
package app.plan

import app.plan2.DownloadTrack
import app.plan3.PlanDayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SavePlanJob(viewModel: PlanViewModel, planKey: String, planIndex: Int, planData: PlanDayBean) {
    withContext(Dispatchers.IO) {
        DownloadTrack(viewModel.repository, planKey, planIndex, planData)
    }
}
