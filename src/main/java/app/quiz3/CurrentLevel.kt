package app.quiz3

import android.content.Context
import app.quiz2.QuizManager

/**
 * The quiz level and the question in it that the user reached last (QuizManager keeps them under
 * "last_quiz_question"; level 1, question 0 when none is stored).
 */
fun Context.getCurrentLevel(): Pair<Int, Int> {
    val position = QuizManager.loadLastPosition()
    return Pair(position.first as Int, position.second as Int)
}
