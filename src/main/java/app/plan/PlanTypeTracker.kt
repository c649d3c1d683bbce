/*
 * Reads the plan type on the calling thread, then runs RefreshDataContinuation with it via
 * launchIo in the repository's view model scope.
 */
package app.plan

import androidx.lifecycle.viewModelScope
import app.util.launchIo

class PlanTypeTracker(
    private val repository: ChapterRepository,
    private val planTypeProvider: () -> String
) {

    fun track() {
        val planType = planTypeProvider()
        launchIo(repository.viewModelScope) {
            RefreshDataContinuation(repository, planType).run()
        }
    }
}
