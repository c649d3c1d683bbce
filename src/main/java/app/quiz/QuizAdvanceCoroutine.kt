package app.quiz

import app.quiz2.QuizManager

suspend fun QuizAdvanceCoroutine(level: Int, index: Int) {
    // After a right answer the next question (already wrapped to the next level) is stored as the last one.
    QuizManager.saveLastQuestion(level, index)
}
