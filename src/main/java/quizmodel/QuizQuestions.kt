package quizmodel

/** The questions of one quiz level; empty while no level is loaded. */
data class QuizQuestions(val level: Int = 0, val questions: List<AnswerRecord> = emptyList()) {
    /** The level's question records as quiz3/ItemIdLambda reads them (a Java field). */
    @JvmField val answers: List<AnswerRecord> = questions
}
