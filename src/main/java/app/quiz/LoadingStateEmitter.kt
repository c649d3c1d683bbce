/*
 * Emits true into soundOnState, then launches AddAnswerTimeGuideCoroutine on viewModelScope
 * through launchDefault without waiting for it.
 */
package app.quiz

import androidx.lifecycle.viewModelScope
import app.util.launchDefault
import kotlinx.coroutines.CoroutineScope

suspend fun LoadingStateEmitter(owner: QuizViewModel) {
    owner.soundOnState.emit(true)
    owner.viewModelScope.launchDefault(AddAnswerTimeGuideCoroutine(owner, null) as suspend CoroutineScope.() -> Unit)
}
