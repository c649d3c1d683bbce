package app.quiz

import androidx.lifecycle.viewModelScope
import app.util.launchIo

internal suspend fun initQuiz(viewModel: QuizViewModel2) {
    viewModel.resetTimer()
    viewModel.resetCountdown()
    viewModel.resetQuizProgress()
    viewModel.fetchQuizState()
    // Observation runs in its own coroutine, and `initQuiz` returns without waiting for it.
    viewModel.viewModelScope.launchIo { observeQuizState(viewModel) }
}

/**
 * The rest of the view model's start-up sequence after fetchQuizState: the question list is loaded
 * again (from the quiz asset of the language now set) and the first unanswered question selected.
 */
internal suspend fun observeQuizState(viewModel: QuizViewModel2) {
    viewModel.loadQuizList()
    viewModel.selectNextQuestion()
}
