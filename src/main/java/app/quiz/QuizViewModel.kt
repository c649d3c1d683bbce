/*
 * Holds the quiz screen's boolean and selection flows, each exposed under two names, a State name
 * and a plain name, that point to the same MutableStateFlow. The three setters emit on
 * viewModelScope through launchIo, so the new value lands only after the call returns.
 * setDialogVisible writes firstHintState, setSheetVisible writes flagEmitState and setTimerRunning
 * writes thirdHintState.
 */
package app.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.quiz.model.AnswerSelection
import app.quiz.model.QuizStep
import app.util.launchIo
import kotlinx.coroutines.flow.MutableStateFlow

class QuizViewModel(context: Application) : AndroidViewModel(context) {
    internal val dialogVisibleState = MutableStateFlow(false)
    /**
     * This is the same instance rather than a read-only view, so anything holding this name can
     * also emit.
     */
    internal val dialogVisible = dialogVisibleState
    internal val sheetVisibleState = MutableStateFlow(false)
    internal val sheetVisible = sheetVisibleState
    /**
     * This is the only flow here that starts as true.
     */
    internal val timerRunningState = MutableStateFlow(true)
    internal val timerRunning = timerRunningState
    internal val hintVisibleState = MutableStateFlow(false)
    internal val hintVisible = hintVisibleState
    internal val soundOnState = MutableStateFlow(false)
    internal val soundOn = soundOnState
    internal val vibrateOnState = MutableStateFlow(false)
    internal val vibrateOn = vibrateOnState
    internal val darkModeState = MutableStateFlow(false)
    internal val darkMode = darkModeState
    internal val loadingState = MutableStateFlow(false)
    internal val loading = loadingState
    internal val selectedAnswerState = MutableStateFlow(AnswerSelection(-1))
    internal val selectedAnswer = selectedAnswerState
    /**
     * A fixed list of three steps, built once per view model.
     */
    internal val steps = listOf(QuizStep.FIRST, QuizStep.SECOND, QuizStep.THIRD)
    internal val showResultState = MutableStateFlow(false)
    internal val showResult = showResultState
    internal val flagEmitState = MutableStateFlow(false)
    internal val flagEmit = flagEmitState
    internal val firstHintState = MutableStateFlow(false)
    internal val firstHint = firstHintState
    internal val secondHintState = MutableStateFlow(false)
    internal val secondHint = secondHintState
    internal val thirdHintState = MutableStateFlow(false)
    internal val thirdHint = thirdHintState

    internal fun setDialogVisible(enabled: Boolean) {
        // Coroutines started here are cancelled when the view model is cleared, so an emit still
        // pending at that point never lands.
        viewModelScope.launchIo { firstHintState.emit(enabled) }
    }

    internal fun setSheetVisible(enabled: Boolean) {
        viewModelScope.launchIo { flagEmitState.emit(enabled) }
    }

    internal fun setTimerRunning(enabled: Boolean) {
        viewModelScope.launchIo { thirdHintState.emit(enabled) }
    }

    /** The network sheet, under the name the hint's click (UpgradeAction kind 2) raises it by. */
    internal fun showNetworkError(enabled: Boolean) = setSheetVisible(enabled)

    /** The quiz page's UI state as LastStepGuideFlow writes it (only its last-step dialog flag is named). */
    internal val uiState = MutableStateFlow(QuizUiState())
}

/** Written from LastStepGuideFlow's copy(showLastStepInfoDialog = ..): the one field it names. */
internal data class QuizUiState(val showLastStepInfoDialog: Boolean = false)
