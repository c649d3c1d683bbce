package app.quiz

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the merged callback app.plan.UiCallbacks (kind 1) hands back to its DisposableEffect: when the quiz screen
 * leaves and active is set, the view model's countdown and timeout jobs stop (and with them the countdown sound).
 */
class ExitCallback(private val active: Boolean, private val viewModel: QuizViewModel2) : DisposableEffectResult {
    override fun dispose() {
        if (active) {
            viewModel.cancelCountdownJob()
            viewModel.cancelAutoJob()
        }
    }
}
