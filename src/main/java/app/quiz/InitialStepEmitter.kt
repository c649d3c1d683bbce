/*
 * Clears the answer selection by emitting AnswerSelection(-1) into the owner's
 * selectedAnswerState.
 */
package app.quiz

import app.quiz.model.AnswerSelection as AnswerIndex
import app.quiz.model.QuizStep as StepKind

internal suspend fun InitialStepEmitter(owner: QuizViewModel) {
    val step = StepKind.FIRST
    val value = AnswerIndex(-1)
    owner.selectedAnswerState.emit(value)
}
