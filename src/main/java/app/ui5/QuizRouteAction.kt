package app.ui5

import androidx.lifecycle.viewModelScope
import app.quiz.QuizViewModel2
import app.quiz.RemoveErrorAnswerContinuation
import app.util.launchIo

/**
 * AdsHelper.handleQuizAction: the quiz action parked for a rewarded ad is run once the reward is in (ActionHandler
 * kind 6 on the screen's resume, ActionInvoker kind 4). The one value the code parks is "remove_error_answer"
 * (UpgradeAction kind 2, the hint with its free uses gone): a wrong answer is taken away all the same
 * (RemoveErrorAnswerContinuation with force). The cleared value "" does nothing.
 */
fun AdsHelper.handleQuizAction(viewModel: QuizViewModel2, action: String) {
    if (action == "remove_error_answer") {
        launchIo(viewModel.viewModelScope) { RemoveErrorAnswerContinuation(viewModel, true) }
    }
}
