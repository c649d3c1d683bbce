/*
 * Emits the constructor's enabled value into the view model's secondHintState flow.
 */
package app.quiz

import app.quiz.QuizViewModel as HintViewModel

class EmitFlagCoroutine2(private val state: HintViewModel, private val owner: Any?, private val enabled: Boolean) {
    suspend fun run() {
        state.secondHintState.emit(enabled)
    }
}
