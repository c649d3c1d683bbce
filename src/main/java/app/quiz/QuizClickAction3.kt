/*
 * Implements a click callback as a function object that branches on an integer kind, logging an
 * analytics event and then acting on the shared view model. Kind 0 restores a pending question and
 * answer selection before restarting the timer. Kinds 1 to 3 open the full quiz with -1, 0 or 1,
 * either on an IO coroutine or directly, depending on a Boolean state. Any other kind logs the
 * start click, shows an ad and calls onStartClicked. The state's value type must match the kind,
 * since each branch casts it.
 */
package app.quiz

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ads.AdSizeProvider
import app.ui6.AppScreensKt
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.quiz.model.CounterState
import app.quiz.model.SelectionPair
import app.ads.ui.AdScreens
import app.util.launchIo

/**
 * Holds what the click needs; context may be null only for kinds 0 and 1, since the other branches
 * assert it non-null.
 */
class QuizClickAction3(
    val context: Context?,
    val viewModel: QuizViewModel2,
    val state: MutableState<*>,
    val kind: Int,
) : () -> Unit {

    /**
     * Secondary constructor taking state before viewModel, forwarding both to the primary in its
     * order.
     */
    constructor(
        context: Context?,
        state: MutableState<*>,
        viewModel: QuizViewModel2,
        kind: Int,
    ) : this(context, viewModel, state, kind)

    // kind selects which click this action handles
    override fun invoke() {
        when (kind) {
            0 -> {
                val value = context
                if (value != null) {
                    // Logging failures are caught and printed so the selection restore and timer
                    // still run.
                    try {
                        val bundle = Bundle()
                        bundle.putString("item_id", "")
                        A_2.j0(value, "quiz_guide3_click", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val selection = state.value as SelectionPair
                // A selection counts only when both indexes are set; e.g. (2, -1) gives 0 and
                // skips the restore.
                val hasSelection = if (selection.questionIndex != -1 && selection.answerIndex != -1) 1 else 0
                val model = viewModel
                if (hasSelection != 0) {
                    val questionIndex = (state.value as SelectionPair).questionIndex
                    val answerIndex = (state.value as SelectionPair).answerIndex
                    // The indexes are captured before the state is cleared to (-1, -1), so the
                    // launched restore still gets the old pair.
                    launchIo(model.viewModelScope) { QuizRestoreSelection(model, questionIndex, answerIndex) }
                    model.updateSelection(
                        SelectionPair(
                            -1,
                            -1
                        )
                    )
                }
                // The timer restarts whether or not a selection was restored.
                model.startTimer()
            }

            1 -> {
                val value = context
                ContextCallback.trackEvent(value, "home_quiz_click")
                ContextCallback.reportEvent(value, "home_quiz_click")
                ContextCallback.recordEvent(value, "home_quiz_click")
                val flag = state.value as Boolean
                val model = viewModel
                // True launches QuizFullLambda via launchIo on viewModelScope; false calls
                // startQuizFull at once, both with the same argument.
                if (flag) {
                    launchIo(model.viewModelScope) { QuizFullLambda(model, -1) }
                } else {
                    AdDebugUtils.startQuizFull(model, -1)
                }
            }

            2 -> {
                val value = context!!
                try {
                    AdScreens.logEvent(value, "home_quiz_click")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val flag = state.value as Boolean
                val model = viewModel
                if (flag) {
                    launchIo(model.viewModelScope) { QuizFullLambda(model, 0) }
                } else {
                    AdDebugUtils.startQuizFull(model, 0)
                }
            }

            3 -> {
                val value = context!!
                try {
                    AdScreens.logEvent(value, "home_quiz_click")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val flag = state.value as Boolean
                val model = viewModel
                if (flag) {
                    launchIo(model.viewModelScope) { QuizFullLambda(model, 1) }
                } else {
                    AdDebugUtils.startQuizFull(model, 1)
                }
            }

            else -> {
                val value = context!!
                try {
                    AdScreens.logEvent(value, "quiz_start_bt_click")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // needsRecovery on the counter picks between the recover and cover click events.
                val eventName = if (AppScreensKt.needsRecovery(
                        state.value as CounterState,
                    )
                ) {
                    "quiz_recover_click"
                } else {
                    "quiz_cover_click"
                }
                try {
                    val bundle = Bundle()
                    bundle.putString("item_id", "")
                    A_2.j0(value, eventName, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A context that is not an Activity is passed to show as null.
                AdSizeProvider.show(AdSizeProvider.instance, value as? Activity)
                viewModel.onStartClicked()
            }
        }
    }
}
