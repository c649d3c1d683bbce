/*
 * Reads the delete_error_answer_guide preference and, on the main dispatcher, emits its negation
 * into darkModeState through InverseFlagEmitter.
 */
package app.quiz

import app.audio.AppUiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun DeleteErrorGuideContinuation(owner: QuizViewModel) {
    val guideDone = AppUiHelpers.getBooleanPref(owner.getApplication(), "delete_error_answer_guide")
    withContext(Dispatchers.Main) {
        InverseFlagEmitter(owner, guideDone)
    }
}
