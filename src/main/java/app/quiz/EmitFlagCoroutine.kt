/*
 * Suspends until the Boolean is emitted into the owner's timerRunningState flow.
 */
package app.quiz

import app.quiz.QuizViewModel as QuizSettingsState

internal suspend fun emitFlag(owner: QuizSettingsState, flag: Boolean) {
    owner.timerRunningState.emit(flag)
}
