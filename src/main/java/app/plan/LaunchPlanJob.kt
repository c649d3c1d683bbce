/*
 * Reads the plan name and length at call time, then runs ChapterSyncJob with them in an IO
 * coroutine on the view model's scope.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.util.launchIo

internal suspend fun LaunchPlanJob(
    viewModel: PlanViewModel,
    nameSupplier: () -> String,
    lengthSupplier: () -> Number
) {
    val name = nameSupplier()
    val length = lengthSupplier().toInt()
    launchIo(viewModel.viewModelScope) {
        ChapterSyncJob(viewModel, name, length).run()
    }
}
