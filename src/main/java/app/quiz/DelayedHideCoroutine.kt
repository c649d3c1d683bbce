/*
 * If firstHintState is true at start, waits 2000 ms and then hides the dialog; the flag is not
 * checked again after the wait.
 */
package app.quiz

import app.quiz.QuizViewModel as HintViewModel

class DelayedHideCoroutine(private val state: HintViewModel, private val owner: Any) {
    suspend fun run() {
        if (!(state.firstHintState.value as Boolean)) return

        kotlinx.coroutines.delay(2000L)

        state.setDialogVisible(false)
    }
}
