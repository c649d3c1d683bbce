package androidx.work

import quizmodel.AnswerChoices

/**
 * App helpers the shrinker left under androidx.work, as it did A_2. QuizViewModel2 asks
 * isFinishedState of each question of a level to pick where the level resumes. Nothing in the tree
 * keeps an answer state per question (AnswerChoices holds its type, text, answers and the correct
 * index), so this stand-in counts none as finished and the level starts at its first question.
 */
object AppUtils {
    @JvmStatic
    fun isFinishedState(choices: AnswerChoices): Boolean = false
}
