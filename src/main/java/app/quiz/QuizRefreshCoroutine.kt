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
