/*
 * Clears the loading flag, then runs collectStatesCoroutine on Dispatchers.Default and waits.
 */
package app.plan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanDetailViewModel.resetFlowCoroutine() {
    loadingFlow.emit(false)
    withContext(Dispatchers.Default) {
        collectStatesCoroutine()
    }
}
