package app.plan

import app.plan3.PlanAudioShowBean
import kotlinx.coroutines.CoroutineScope

class EmitStateLambda(private val viewModel: PlanDetailViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Publishes a fresh default bean; emit can suspend the caller.
        viewModel.planDetail.emit(PlanAudioShowBean())
    }
}
