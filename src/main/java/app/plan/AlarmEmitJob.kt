package app.plan

/**
 * Suspends until the ALARM event is emitted to status collectors.
 */
internal suspend fun AlarmEmitJob(viewModel: PlanViewModel2) {
    viewModel.status.emit(PlanEvent.ALARM)
}

/** AlarmEmitJob as the Java caller (StartupCoroutine) builds it: a coroutine class of (viewModel, null). */
class AlarmEmitJob(private val viewModel: PlanViewModel2, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = AlarmEmitJob(viewModel)
}
