/*
 * Sets the second-step guide preference first, then switches to the main dispatcher to reset the
 * selected answer to -1.
 */
package app.quiz

import app.audio.AppUiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SecondStepGuideContinuation(owner: QuizViewModel) {
    AppUiHelpers.setBooleanPref(owner.getApplication(), "show_second_step_quiz_guide_dialog")
    withContext(Dispatchers.Main) {
        InitialStepEmitter(owner)
    }
}
