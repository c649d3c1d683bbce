package app.ui

import kotlinx.coroutines.CoroutineScope

internal class ListEmitter(
    private val viewModel: DailyViewModel
) : suspend (CoroutineScope) -> Unit {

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
