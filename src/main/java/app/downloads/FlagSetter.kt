package app.downloads

import androidx.compose.runtime.MutableState

/**
 * A click or done callback that writes one state: kind 3 counts one more retry in an Int state
 * (AdHelper.AdRetryBlock keys its ad status effect on that count); kind 4 and any other kind set
 * a done flag to true.
 */
class FlagSetter(private val state: MutableState<*>, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = state as MutableState<Any?>
        when (kind) {
            3 -> state.value = (state.value as Int) + 1
            else -> state.value = true
        }
    }
}
