/*
 * Clears a flag, then passes the current answer choice on to QuizAnswerSelector and resets the
 * selection.
 */
package app.quiz

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.util.launchIo

private suspend fun ResetSelectionContinuation(
    owner: QuizViewModel,
    viewModel: QuizViewModel2,
    stateFlow: MutableState<QuizQuestions>,
    selectionFlow: MutableState<SelectionState>,
) {
    // This launch happens before the empty-questions check, so the flag is cleared even when the
    // method returns early.
    launchIo(owner.viewModelScope) { EmitFlagCoroutine2(owner, false) }
    if (stateFlow.value.b.isEmpty()) {
        return
    }
    if (selectionFlow.value.a >= 0) {
        // The selection is copied before selectedAnswer is reset to (-1, -1), so the launched
        // selector still gets the chosen values.
        val finalState = SelectionState(selectionFlow.value.a, selectionFlow.value.b)
        launchIo(viewModel.viewModelScope) {
            QuizAnswerSelector(viewModel, finalState)
        }
        viewModel.selectedAnswer.value = SelectionState(-1, -1)
    }
}
