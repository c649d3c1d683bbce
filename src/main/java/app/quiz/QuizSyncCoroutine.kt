package app.quiz

import app.quiz2.QuizManager

suspend fun QuizSyncCoroutine(owner: QuizViewModel2) {
    // After a wrong answer the quiz stays on this question: its level and index are stored as the last one.
    QuizManager.saveLastQuestion(owner.quizListState.value.level, owner.currentIndex.value)
}
