/*
 * Each invocation emits a new PlanAudioShowBean on the view model's showDialogDay.
 */
package app.plan

import app.plan3.PlanAudioShowBean
import kotlinx.coroutines.CoroutineScope

class EmitStateLambda(private val viewModel: PlanViewModel2) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showDialogDay.emit(PlanAudioShowBean())
    }
}
