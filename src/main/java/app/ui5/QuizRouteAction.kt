package app.ui5

import androidx.lifecycle.viewModelScope
import app.quiz.QuizTextEmitter
import app.quiz.QuizViewModel2
import app.util.launchIo

/**
 * AdsHelper.handleQuizAction: the quiz route parked while the screen was left is handed on when
 * the screen resumes (ActionHandler kind 6, ActionInvoker kind 4). QuizTextEmitter puts it on the
 * quiz view model's message flow, the routes the quiz screen follows, as QuizAnswerHandler and
 * AnswerCountdown hand on theirs. It stands beside AdsHelper as an extension in its own file
 * because QuizViewModel2 is not in the build yet.
 */
fun AdsHelper.handleQuizAction(viewModel: QuizViewModel2, route: String) {
    launchIo(viewModel.viewModelScope) { QuizTextEmitter(viewModel, route) }
}
