package app.ui

import android.app.Application
import app.status.LoadStatus
import kotlinx.coroutines.CoroutineScope

internal class ParsePlanCoroutine(
    private val viewModel: DailyViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = viewModel.repository
        val context = viewModel.getApplication<Application>()
        // Exactly one status is emitted per run: COUNT_DOWN when the current prayer is already
        // recorded (the card counts down to the next), otherwise START.
        if (repository.isPrayerRecorded(context)) {
            viewModel.loadStatus.emit(LoadStatus.COUNT_DOWN)
        } else {
            viewModel.loadStatus.emit(LoadStatus.START)
        }
    }
}
