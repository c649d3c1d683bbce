package app.quiz3

import app.quiz2.QuizManager
import quizmodel.AnswerChoices

/** Reads one quiz question for the float window from the quiz content. */
object QuizQuestionController {
    /** The question at position in level; the position must lie within the level. */
    fun getAnswer(level: Int, position: Int): AnswerChoices =
        QuizManager.loadLevel(level).questions[position].choices
}
