/*
 * Runs both guide checks one after another on the IO dispatcher, then emits their results into the
 * dialog and sheet visibility flows.
 */
package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuizStateUpdater(owner: QuizViewModel) {
    val flag = withContext(Dispatchers.IO) { QuizGuideReadyCheck() }
    val step = withContext(Dispatchers.IO) { QuizGuideSecondCheck() }
    owner.dialogVisibleState.emit(flag)
    owner.sheetVisibleState.emit(step)
}
