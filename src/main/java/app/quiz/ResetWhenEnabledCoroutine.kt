/*
 * When isAnswerLocked is true, emits false to it and then runs QuizRedDateCoroutine on the IO
 * dispatcher; when it is false, nothing happens.
 */
package app.quiz

import app.quiz.QuizViewModel2 as QuizViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetWhenEnabledCoroutine(private val state: QuizViewModel) {
    suspend operator fun invoke() {
        val flow = state.isAnswerLocked

        if (!flow.value) return

        flow.emit(false)

        withContext(Dispatchers.IO) {
            QuizRedDateCoroutine(state, null).run()
        }
    }
}
