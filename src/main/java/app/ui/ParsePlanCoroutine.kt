package app.ui

import app.calendar.LoadStatus
import kotlinx.coroutines.CoroutineScope

internal class ParsePlanCoroutine(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = viewModel.repository
        val context = viewModel.getContext()
        // Exactly one status is emitted per run: COUNT_DOWN when the repository asks for a
        // countdown, otherwise START.
        if (repository.shouldCountDown(context)) {
            viewModel.getLoadStatus().emit(LoadStatus.COUNT_DOWN)
        } else {
            viewModel.getLoadStatus().emit(LoadStatus.START)
        }
    }
}
