package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * A one-argument callback over a state the reader captured in a [Ref.ObjectRef] (as [SetStateAction]
 * is the no-argument one): the value handed in becomes the held state's value. [kind] tells the
 * call sites apart (BibleRootContent passes 4 and 5 for its two swipe states).
 */
class ViewCallback(
    private val stateHolder: Ref.ObjectRef<*>,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (stateHolder.element as MutableState<Any?>).value = value
    }
}
