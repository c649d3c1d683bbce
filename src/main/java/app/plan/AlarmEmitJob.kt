package app.plan

/**
 * Suspends until the ALARM event is emitted to status collectors.
 */
internal suspend fun AlarmEmitJob(viewModel: PlanViewModel2) {
    viewModel.status.emit(PlanEvent.ALARM)
}
