package quizmodel

/**
 * A question of a loaded level (QuizManager.loadLevel wraps each parsed question in one), with how it
 * was answered: result is an app.quiz.model.AnswerResult code (0 while unanswered) and answerIndex the
 * answer picked (-1 while none). removedAnswers holds the wrong answers the "remove an error answer" hint has
 * taken away (RemoveErrorAnswerContinuation reads and extends it).
 */
data class AnswerRecord(val choices: AnswerChoices = AnswerChoices(), val result: Int = 0, val answerIndex: Int = -1, val removedAnswers: Set<Int> = emptySet()) {
    /** The question's text, as quiz3/ItemIdLambda reads a record's (a Java field). */
    @JvmField val text: String = choices.question
}
