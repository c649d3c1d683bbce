package quizmodel

/**
 * An answer given on the quiz: the position of the question in its level and the index of the
 * answer picked (QuizFullLambda builds it in that order). -1 and -1 mean no answer yet.
 */
data class AnswerResult(val questionPosition: Int, val answerIndex: Int)
