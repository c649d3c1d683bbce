package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ListEmitter(
    private val viewModel: DailyViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The Java callers' form (InitAppJob, LaunchPairJob): the view model and an unused completion. */
    constructor(viewModel: DailyViewModel, completion: Continuation<*>?) : this(viewModel)


    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // If building or emitting the week strip throws, the error is printed and nothing is
        // emitted.
        try {
            val tasksFlow = viewModel.weekStrip
            val weekStrip = viewModel.buildWeekStrip()
            tasksFlow.emit(weekStrip)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
