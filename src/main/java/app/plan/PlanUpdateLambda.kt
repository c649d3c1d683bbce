/*
 * Runs a one-time access check. Depending on recordSource, it calls a view-model loader on the IO
 * dispatcher and stores the result in hasAccess. It then sets loaded, so later invocations return
 * at once.
 */
package app.plan

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadAccessLambda(
    private val loaded: MutableState<Boolean>,
    private val hasAccess: MutableState<Boolean>,
    private val viewModel: PlanDetailViewModel,
    private val recordSource: MutableState<PlanSource>,
    private val uiState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only check once
        if (loaded.value) return
        when (recordSource.value) {
            PlanSource.PLAN1 -> hasAccess.value = withContext(Dispatchers.IO) { viewModel.loadPlan() }
            // loadAccess always runs; uiState is read only when loadAccess returns true, and both
            // must hold.
            PlanSource.PLAN2 -> hasAccess.value =
                withContext(Dispatchers.IO) { viewModel.loadAccess() } && uiState.value
            PlanSource.PLAN3 -> {
                hasAccess.value = withContext(Dispatchers.IO) { viewModel.widgetRecoverAudio() }
                if (!hasAccess.value) {
                    // Recovery is launched without waiting for it, so hasAccess stays false and
                    // loaded is set right away.
                    viewModel.viewModelScope.launch { viewModel.recoverAudio() }
                }
            }
            PlanSource.PLAN4 -> hasAccess.value = withContext(Dispatchers.IO) { viewModel.fileBegin() }
            else -> hasAccess.value = false
        }
        // Set only after the when completes, so a loader that throws leaves loaded false and the
        // next invocation tries again.
        loaded.value = true
    }
}
