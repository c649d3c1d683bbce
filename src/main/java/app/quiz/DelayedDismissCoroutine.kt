/*
 * If flagEmitState is true at start, waits 2000 ms and then hides the sheet; the flag is not
 * checked again after the wait.
 */
package app.quiz

import app.quiz.QuizViewModel as HintViewModel

class DelayedDismissCoroutine(private val state: HintViewModel, private val owner: Any) {
    suspend fun run() {
        if (!(state.flagEmitState.value as Boolean)) return

        kotlinx.coroutines.delay(2000L)

        state.setSheetVisible(false)
    }
}
