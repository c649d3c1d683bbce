package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * A no-argument callback over two states the reader captured in [Ref.ObjectRef]s. Kind 18
 * (BibleRootContent's bottom bar) opens the reader menu: its visible state ([first]) and its
 * expanded state ([second]) both become true.
 */
class ItemPanel(
    private val kind: Int,
    private val first: Ref.ObjectRef<MutableState<Boolean>>,
    private val second: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        first.element.value = true
        second.element.value = true
    }
}
