/*
 * Coroutine body that computes the view model's streak and emits it into the view model's
 * selectedWeekStart flow. An Exception from computing or emitting is printed and not rethrown, so
 * that run emits nothing.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class ReportEmitter(
    private val viewModel: DailyViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The Java caller's form (LaunchPairJob): the view model and an unused completion. */
    constructor(viewModel: DailyViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val streakFlow = viewModel.selectedWeekStart
            val streak = viewModel.computeStreak()
            streakFlow.emit(streak)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
