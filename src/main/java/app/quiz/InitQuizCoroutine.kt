package app.quiz

import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase.launchIo

internal suspend fun initQuiz(viewModel: QuizViewModel) {
    viewModel.resetTimer()
    viewModel.resetCountdown()
    viewModel.resetQuizProgress()
    viewModel.fetchQuizState()
    // Observation runs in its own coroutine, and `initQuiz` returns without waiting for it.
    viewModel.viewModelScope.launchIo { observeQuizState(viewModel) }
}
