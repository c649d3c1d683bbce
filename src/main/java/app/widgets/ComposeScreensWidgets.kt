package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/*
 * Names guide/ComposeScreensKt imports from app.widgets.
 */

/** showErrorMessage's restart (ErrorMessageRecompose(message, onRetry, retryEnabled, changed)): PlayerActionLambda's variant 1. */
typealias ErrorMessageRecompose = app.plan.PlayerActionLambda

/** showPercentText's restart (PercentTextRecompose(percent, width, highlighted, changed)): ContentSizeLambda's variant 1. */
typealias PercentTextRecompose = app.plan.ContentSizeLambda

/**
 * showProgressBar's embedded view (ProgressViewFactory(flag, viewState, 4)): UiCallbacks' factory 4, the day or night
 * read-complete Lottie kept in the state (the same values; bible.ReadCompleteScreen builds it so).
 */
typealias ProgressViewFactory = app.plan.UiCallbacks

/**
 * The ringtone dialog's back (kind 2) and cancel (kind 3): the dialog's state goes to false and onDismiss runs
 * (showDialogIfNeeded rebuilds both when onDismiss changes; neither kind differs in what it does).
 */
class ClickListener(private val showState: MutableState<Any?>, private val onDismiss: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showState.value = false
        onDismiss.invoke()
    }
}

/**
 * The section showViewModelScreen closes its column with. It takes no values and no piece shows what it draws, so it
 * draws nothing (a guess).
 */
object FooterSection {
    @JvmStatic
    fun show(changed: Int, composer: Composer) {
    }
}
