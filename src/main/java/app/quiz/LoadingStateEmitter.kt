package app.quiz

import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase

suspend fun LoadingStateEmitter(owner: QuizViewModel) {
    owner.soundOnState.emit(true)
    // The true emit finishes before the guide coroutine is launched.
    ViewUtilsBase.launchDefault(owner.viewModelScope) { AddAnswerTimeGuideCoroutine(owner) }
}
