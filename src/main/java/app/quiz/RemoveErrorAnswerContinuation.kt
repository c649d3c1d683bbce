/*
 * Hides one wrong option of the current question and then reloads the quiz timer. If no answers
 * remain, it emits true into isHintShown and stops. It also stops without changes if the question
 * is already answered, or if the c counter's b has reached 2 and force is false. Otherwise it
 * plays the remove-error sound, adds one index to the question's hidden set d, and emits the
 * updated copy.
 */
package app.quiz

import app.quiz.QuizViewModel2.Companion.loadQuizTimer
import app.ads.AdDebugUtils
import app.quiz2.QuizManager

internal suspend fun RemoveErrorAnswerContinuation(viewModel: QuizViewModel2,
    force: Boolean) {
    val currentQuestion = viewModel.currentQuestion.value
    if (!AdDebugUtils.hasRemainingAnswers(currentQuestion)) {
        viewModel.isHintShown.emit(true)
        return
    }
    if (AdDebugUtils.isAnswerCorrectOrWrong(currentQuestion)) {
        return
    }
    val counterState = viewModel.quizState.value as CounterState
    val bonusState = counterState.c
    // Only force bypasses this limit, so a b of 2 or more blocks the removal.
    if (bonusState.b >= 2 && !force) {
        return
    }
    QuizManager.playSoundEffect(QuizLevelType.REMOVE_ERROR_ANSWER)
    val current = viewModel.currentQuestion.value
    val shouldRemove = AdDebugUtils.hasRemainingAnswers(current)
    val hiddenSet = current.d
    // With two leading options, a correct index of 0 hides option 1, and any other correct index
    // hides option 0. Otherwise, with 4 options, correct index 2 and hidden {0}, the pick is
    // random between 1 and 3.
    val targetWrongIndex = if (!shouldRemove) {
        -1
    } else {
        val question = current.a
        val correctIndex = question.d
        if (androidx.work.A_2.Y(question)) {
            // Remove the first of the two leading options that is not the correct one
            if (correctIndex != 0) 0 else 1
        } else {
            // Pick a random wrong option that is not hidden yet
            (0 until question.c.size)
                .filter { it != correctIndex && !hiddenSet.contains(it) }
                .random()
        }
    }
    // An index of -1 means no option is hidden, but loadQuizTimer still runs.
    if (targetWrongIndex >= 0) {
        viewModel.currentQuestion.emit(
            current.copy(
                d = hiddenSet + targetWrongIndex
            )
        )
    }
    loadQuizTimer(viewModel)
}
