package app.calendar

import androidx.compose.runtime.MutableState

/**
 * Writes the value it is called with into state. Kind 6 is the sign-in loading flag: the sign-in
 * handler calls it with false once the plan fetch has been launched.
 */
class StateUpdateLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (state as MutableState<Any?>).value = p1
        return Unit
    }
}
