/*
 * When invoked, emits PlanStatus.IDLE once on the view model's status flow; the two-argument
 * constructor discards its completion argument.
 */
package app.plan

import kotlinx.coroutines.CoroutineScope

class StateCollector2(val viewModel: PlanViewModel2) : suspend (CoroutineScope) -> Unit {
    /** As calendar.ActionLambda3 kind 1 builds it: (viewModel, null). */
    constructor(viewModel: PlanViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.status.emit(PlanStatus.IDLE)
    }
}
