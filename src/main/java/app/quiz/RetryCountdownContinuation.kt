/*
 * Grants extra answering time unless the question is already answered, or the d counter's b has
 * reached 2 without force. The method holds isAnswering true for its whole run, waits one second,
 * and cancels the old countdown. It then launches a new one from zero fraction and syncs the quiz
 * state.
 */
package app.quiz

import app.quiz.QuizViewModel2.Companion.syncQuizState
import androidx.lifecycle.viewModelScope
import app.ads.AdDebugUtils
import app.util.launchIo
import kotlinx.coroutines.delay

internal suspend fun RetryCountdownContinuation(viewModel: QuizViewModel2,
    force: Boolean) {
    if (AdDebugUtils.isAnswerCorrectOrWrong(viewModel.currentQuestion.value)) {
        return
    }
    val counterState = viewModel.quizState.value as CounterState
    val bonusState = counterState.d
    if (bonusState.b >= 2 && !force) {
        return
    }
    viewModel.isAnswering.emit(true)
    delay(1000L)
    // The old job is cancelled and cleared before the new countdown is launched.
    viewModel.countdownJob?.cancel()
    viewModel.countdownJob = null
    // Restart the countdown with 20 extra seconds
    val nextTime = viewModel.timeLimit.value.toInt() + 20
    // For example, a time limit of 15 gives 35 seconds.
    viewModel.timeRemaining = nextTime
    launchIo(viewModel.viewModelScope) {
        EmitCountdownCoroutine(viewModel, nextTime, 0f)
    }
    syncQuizState(viewModel)
    viewModel.isAnswering.emit(false)
}
