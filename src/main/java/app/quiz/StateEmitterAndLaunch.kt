package app.quiz

import app.ui.util.ViewUtilsBase
import kotlinx.coroutines.CoroutineScope

private suspend fun StateEmitterAndLaunch(scope: CoroutineScope,
    viewModel: QuizViewModel2,
    count: Int,
    value: Float) {
    // Values are emitted before the launch, so the countdown starts from count.
    viewModel.cancelAutoJob()
    viewModel.countdownSeconds.emit(count)
    viewModel.countdownFraction.emit(value)
    viewModel.timeoutJob = ViewUtilsBase.launchIo(scope) { AnswerCountdown(viewModel) }
}
