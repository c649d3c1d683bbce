/*
 * Suspends to emit the given value into the view model's plan-completed flow.
 */
package app.plan

suspend fun PlanViewModel.emitBooleanFlow(value: Boolean) {
    _isPlanCompleted.emit(value)
}
