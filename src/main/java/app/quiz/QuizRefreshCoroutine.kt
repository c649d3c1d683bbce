package app.quiz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuizRefreshCoroutine(owner: QuizViewModel2) {
    // Runs once per shown answer; the flag is cleared before restarting.
    if (!owner.answerShown) return
    owner.answerShown = false
    owner.startQuiz()
    withContext(Dispatchers.IO) { ResetSuspendLambda() }
}

/** ResetSuspendLambda's body (the current level's status back to 0), as the block above calls it by that name. */
internal fun ResetSuspendLambda() = app.quiz2.QuizManager.instance.setCurrentLevelStatus(0)
