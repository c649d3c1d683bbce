/*
 * Emits false into isHintShown on the QuizViewModel2 state.
 */
package app.quiz

import app.quiz.QuizViewModel2 as QuizViewModel

class ResetFlagCoroutine(private val state: QuizViewModel, private val owner: Any) {
    suspend fun run() {
        state.isHintShown.emit(false)
    }
}
