/*
 * Handles a tapped answer by grading the current question against its correct choice, playing the
 * matching sound and emitting the graded copy. It then works out the next level and index and
 * awaits a sync for wrong answers or an advance for right ones on the IO dispatcher. After a 300
 * ms pause it starts recovery, shows the result, or selects the next question.
 */
package app.quiz

import androidx.lifecycle.viewModelScope
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.quiz2.QuizManager
import app.quiz.model.AnswerResult
import quizmodel.QuizLevelType
import app.util.launchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun QuizAnswerHandler(owner: QuizViewModel2, answerIndex: Int) {
    // Both guards return before the countdown is cancelled, so a skipped call leaves the timer
    // running.
    if (owner.loadQuizData()) return
    val value = owner.currentQuestion.value
    if (AdDebugUtils.isAnswerCorrectOrWrong(value)) return
    owner.cancelCountdownJob()
    val correctIndex = value.choices.correctAnswer
    // Grading compares the tapped index with choices.correctAnswer; e.g. correct 2 and tapped 1
    // gives WRONG.
    val dResult = if (correctIndex == answerIndex) AnswerResult.CORRECT else AnswerResult.WRONG
    QuizManager.playSoundEffect(if (dResult == AnswerResult.CORRECT) QuizLevelType.ANSWER_CORRECT else QuizLevelType.ANSWER_WRONG)
    owner.currentQuestion.emit(value.copy(result = dResult.code, answerIndex = answerIndex))
    // Re-read after emit so the checks below see the copy with result and answerIndex set.
    val answered = owner.currentQuestion.value
    var i = owner.currentIndex.value + 1
    val listState = owner.quizListState
    var nextLevel: Int
    if (!ContextCallback.hasIndex(listState.value, i)) {
        // No question left at this index: move on to the next level, wrapping after 20
        val quizList = listState.value
        // Example: at level 20, 21 exceeds the cap so nextLevel becomes 1; at level 5 it becomes
        // 6.
        nextLevel = quizList.level + 1
        if (nextLevel > 20) {
            nextLevel = 1
        }
    } else {
        nextLevel = owner.quizState.value.currentLevel
    }
    // The same test resets i to 0, so QuizAdvanceCoroutine receives index 0 together with the new
    // level.
    if (!ContextCallback.hasIndex(listState.value, i)) {
        i = 0
    }
    if (!AdDebugUtils.isAnswerCorrect(answered)) {
        withContext(Dispatchers.IO) { QuizSyncCoroutine(owner) }
    } else {
        withContext(Dispatchers.IO) { QuizAdvanceCoroutine(nextLevel, i) }
    }
    // The pause starts only after the IO work finishes; index and question are then read afresh
    // instead of reusing i.
    delay(300)
    val latest = owner.currentQuestion.value
    val nextIndex = owner.currentIndex.value + 1
    // A not-correct answer resets countdown and selection, emits quizRecovery and runs
    // ResetSuspendLambda on IO; otherwise the result is shown when no next question exists.
    if (!AdDebugUtils.isAnswerCorrect(latest)) {
        owner.resetCountdown()
        owner.clearSelection()
        launchIo(owner.viewModelScope) { QuizTextEmitter(owner, "quizRecovery") }
        withContext(Dispatchers.IO, ResetSuspendLambda(2, null) as suspend CoroutineScope.() -> Any?)
    } else if (!ContextCallback.hasIndex(owner.quizListState.value, nextIndex)) {
        owner.showResultThenAdvance()
    } else {
        owner.selectQuestion(nextIndex)
    }
}
