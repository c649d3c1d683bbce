package app.calendar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by AccountSyncReportCoroutine when an account sync went through: the sync may have restored
 * records from the cloud (SyncManager.restoreFromCloud), so the calendar reloads what it shows from them,
 * as the view model's init loads it: the month's days and their counts, the selected day's prayer times
 * and mood, the reading minutes and the streak. The continuation is R8's constructor shape; nothing reads it.
 */
class SyncCoroutine(private val viewModel: CalendarViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sync went through: its time is stored (SyncTimeCoroutine, "sync_time") and the account card's
        // settings reread with it (fetchTimeRange; guess: the one writer of the time LoadSyncTimeCoroutine reads).
        @Suppress("UNCHECKED_CAST")
        (SyncTimeCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        viewModel.timeRange.value = viewModel.fetchTimeRange()
        ListReloader.run(viewModel)
        DayInfoLoader.run(viewModel)
        MonthlyStatsCollector(viewModel).collect()
        StreakCounter.run(viewModel)
    }
}
