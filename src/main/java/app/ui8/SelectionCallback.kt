/*
 * Callback for a two-step picker that stores each pick in shared states and reports the full
 * selection straight away. The kind picks the step: 0 takes a String, and every other kind takes
 * an Int. After storing the pick, it resets the next level to 0, sends a (String, Int, Int) triple
 * to onSelected and then tells onChanged which list to show next. A wrong argument type, or a
 * state holding the wrong type, fails with a ClassCastException.
 */
package app.ui8

import androidx.compose.runtime.MutableState

internal class SelectionCallback(
    private val onSelected: (String, Int, Int) -> Unit,
    private val onChanged: (BookRefIndex) -> Unit,
    private val selectedState: MutableState<Any?>,
    private val nextState: MutableState<Any?>,
    private val otherState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        when (kind) {
            // A book was picked: reset chapter and verse
            0 -> {
                // The cast throws if kind 0 is given anything but a String.
                val value = selected as String

                selectedState.value = value
                nextState.value = 0
                otherState.value = 0

                // The values are read back from the states after the writes, so onSelected gets
                // the new String and two zeros, for example (value, 0, 0).
                onSelected(
                    selectedState.value as String,
                    nextState.value as Int,
                    otherState.value as Int,
                )

                onChanged(BookRefIndex.CHAPTERS)
            }

            // A chapter was picked: reset the verse, the book is kept
            else -> {
                // In this branch otherState is only read; it must already hold a String, or the
                // cast in the call below throws.
                val value = selected as Int

                selectedState.value = value
                nextState.value = 0

                // For example, picking 3 sends (otherState's String, 3, 0).
                onSelected(
                    otherState.value as String,
                    selectedState.value as Int,
                    nextState.value as Int,
                )

                onChanged(BookRefIndex.VERSES)
            }
        }
    }
}
