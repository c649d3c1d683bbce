package app.floatwindow

import app.analytics.AppGlobals
import app.quiz2.QuizManager
import app.quiz3.getCurrentLevel
import quizmodel.QuizQuestions

/** Reads the quiz level the user reached last and its questions, for the quiz notification. */
object QuizDataLoader {
    /** The level (first) and its questions (second); reads preferences and assets, so call it off the main thread. */
    fun loadQuizData(): Pair<Int, QuizQuestions> {
        val level = AppGlobals.getAppContext().getCurrentLevel().first
        return Pair(level, QuizManager.loadLevel(level))
    }
}
