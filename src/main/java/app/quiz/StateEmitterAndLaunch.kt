/*
 * Replaces any running auto job with a fresh answer countdown. It seeds countdownSeconds and
 * countdownFraction first, because AnswerCountdown reads countdownSeconds to count down. For
 * example, a count of 10 gives a first tick of 9.
 */
package app.quiz

import app.util.launchIo
import kotlinx.coroutines.CoroutineScope

internal suspend fun StateEmitterAndLaunch(scope: CoroutineScope,
    viewModel: QuizViewModel2,
    count: Int,
    value: Float) {
    viewModel.cancelAutoJob()
    viewModel.countdownSeconds.emit(count)
    viewModel.countdownFraction.emit(value)
    viewModel.timeoutJob = launchIo(scope) { AnswerCountdown(viewModel) }
}
