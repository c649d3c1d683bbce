/*
 * Reads the show_quiz_red_date preference, then hands it to QuizDateChangeEmitter on the main
 * dispatcher.
 */
package app.quiz

import app.common.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuizRedDateCheck(owner: QuizViewModel2) {
    val date = Prefs.getString(owner.context(), "show_quiz_red_date", "")
    withContext(Dispatchers.Main) { QuizDateChangeEmitter(owner, date) }
}
