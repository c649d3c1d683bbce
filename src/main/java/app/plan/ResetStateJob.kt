/*
 * When the flag is set, scrolls the list back to item 0 at offset 0 and then clears the flag, so
 * each request scrolls once.
 */
package app.plan

import androidx.compose.runtime.MutableState

class ResetStateJob(
    private val state: MutableState<Boolean>,
    private val scroller: E.D_2,
) {
    suspend fun run() {
        if (state.value) {
            scroller.scrollToItem(0, 0)
            state.value = false
        }
    }
}
