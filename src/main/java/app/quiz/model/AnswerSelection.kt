package app.quiz.model

/**
 * The answer picked on the quiz guide; -1 means none is picked (QuizViewModel starts with it and
 * InitialStepEmitter resets to it).
 */
data class AnswerSelection(val answerIndex: Int)
