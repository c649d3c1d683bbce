package app.quiz

import app.quiz.QuizViewModel2.Companion.updateCountdown
import androidx.lifecycle.viewModelScope
import app.util.launchIo
import kotlinx.coroutines.delay

/** Timeout guard: counts down and marks the result false if the user does not answer. */
internal suspend fun AnswerCountdown(viewModel: QuizViewModel2) {
    if (!isResumed(viewModel)) {
        viewModel.cancelAutoJob()
        return
    }
    delay(1000L)
    while (true) {
        // Example: starting from 3, the ticks emit 2, 1, 0, one second apart.
        val next = viewModel.countdownSeconds.value - 1
        updateCountdown(viewModel, next)
        onCountdownTick(viewModel, next)
        if (next <= 0) break
        // Stop counting once the screen is no longer resumed
        if (!isResumed(viewModel)) {
            viewModel.cancelAutoJob()
            return
        }
        delay(1000L)
    }
    // Reached only after the zero tick; an early return skips the false result.
    launchIo(viewModel.viewModelScope) { QuizTextEmitter(viewModel, "quizAnswerResult/false") }
}
