package Pa

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** The chat input's focus listener under the shrunk name InputBarContent uses: keeps the field's focused flag. */
class FocusStateUpdater(
    private val focused: MutableState<Boolean>,
    private val kind: Int
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}
