package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * When the home card's countdown ends (VerseCountdownTimer.onFinish): after a second, past the prayer time, the
 * view model loads the status, week strip, streak and next countdown again (startObservers). Written from its
 * caller, which passes the view model and a null continuation as to a decompiled coroutine.
 */
class DelayRefreshCoroutine(
    private val viewModel: DailyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.startObservers()
    }
}
