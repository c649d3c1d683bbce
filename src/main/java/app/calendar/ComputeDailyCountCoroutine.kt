package app.calendar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The month's daily amen counts (DayCountsCoroutine through runSafely), as MonthReminderSync.run sets them. The sign-in
 * result (UiEventLambda 1) and ViewModelCollector build it as a coroutine class (view model, completion) beside
 * StreakCounter, as the view model's start runs MonthReminderSync before StreakCounter (a guess by that order and the
 * name).
 */
class ComputeDailyCountCoroutine(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MonthReminderSync.run(viewModel)
}
