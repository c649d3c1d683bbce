/*
 * Starts the timer and makes the pair's question current by index, as a copy from the list, then
 * selects the stored answer if one is set.
 */
package app.quiz

import app.quiz.model.SelectionPair

suspend fun QuizAnswerSelector(owner: QuizViewModel2, answer: SelectionPair) {
    val questionIndex = answer.questionIndex
    owner.startTimer()
    owner.currentIndex.emit(questionIndex)
    val question = owner.quizListState.value.questions[questionIndex].copy()
    owner.currentQuestion.emit(question)
    // An answerIndex of -1 means no answer to restore, so none is selected.
    if (questionIndex != -1) {
        val answerIndex = answer.answerIndex
        if (answerIndex != -1) owner.selectAnswer(answerIndex)
    }
}
