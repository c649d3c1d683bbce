package quizmodel

/**
 * One quiz question as the quiz content holds it: its type, text, answer texts and the index of the
 * correct answer (QuizManager.parseQuestion). status 1 marks a question not viewed yet, which the quiz
 * notification shows first; the quiz content sets none, so it is 0.
 */
data class AnswerChoices(
    val type: Int = 1,
    val question: String = "",
    val answers: List<String> = emptyList(),
    val correctAnswer: Int = 0,
    val status: Int = 0
)
