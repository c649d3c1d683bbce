/*
 * Waits two seconds, then launches ResetFlagCoroutine on the view model's scope through launchIo.
 */
package app.quiz

import androidx.lifecycle.viewModelScope
import app.util.launchIo
import kotlinx.coroutines.delay

private suspend fun DelayedLaunchContinuation(viewModel: QuizViewModel2) {
    delay(2000L)
    launchIo(viewModel.viewModelScope) { ResetFlagCoroutine(viewModel, viewModel).run() }
}
