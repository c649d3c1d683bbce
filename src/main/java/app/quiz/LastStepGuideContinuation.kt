/*
 * Sets the last-step guide preference first, then switches to the main dispatcher to reset the
 * selected answer to -1.
 */
package app.quiz

import app.audio.AppUiHelpers
import app.quiz.InitialStepEmitter as EmitInitialStateCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LastStepGuideContinuation(owner: QuizViewModel) {
    AppUiHelpers.setBooleanPref(owner.getApplication(), "show_last_step_quiz_guide_dialog")
    withContext(Dispatchers.Main) {
        EmitInitialStateCoroutine(owner)
    }
}
