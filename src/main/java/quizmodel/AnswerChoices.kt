package quizmodel

/**
 * One quiz question as the quiz content holds it: its type, text, answer texts and the index of the
 * correct answer (QuizManager.parseQuestion).
 */
data class AnswerChoices(
    val type: Int = 1,
    val question: String = "",
    val answers: List<String> = emptyList(),
    val correctAnswer: Int = 0
)
