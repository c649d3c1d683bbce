package app.quiz.model

/** How a quiz question was answered; code is what quizmodel.AnswerRecord.result keeps (0 = not answered). */
enum class AnswerResult(val code: Int) {
    CORRECT(1),
    WRONG(2),
}
