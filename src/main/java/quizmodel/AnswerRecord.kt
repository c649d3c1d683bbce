package quizmodel

/** A question of a loaded level (QuizManager.loadLevel wraps each parsed question in one). */
data class AnswerRecord(val choices: AnswerChoices = AnswerChoices())
