package app.state

import androidx.compose.runtime.MutableState

/** ui/QuizComposeLambda kind 4's select (no builder in the first commit): sets the state it holds (guess: to true). */
class StateAction(private val state: MutableState<Any?>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state?.value = true
    }
}
