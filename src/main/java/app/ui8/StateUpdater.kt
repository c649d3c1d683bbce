/*
 * One callback class writes its argument into a shared MutableState in a way chosen by kind, so a
 * single class serves many UI event hooks. Most kinds cast the argument to one type and store it.
 * Others first convert layout coordinates, add to the current value, or compare with it. Kinds 9
 * and 10 change no state and instead return a string key built from a ListState; every other kind
 * returns Unit. An argument of the wrong type for its kind fails with a ClassCastException.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize
import app.model.ListState

class StateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kinds 9 and 10 return this default unchanged when the item's type is 3.
        var key = "all"
        when (kind) {

            0,
            1,
            2,
            17,
            21,
                -> state.value = value as Boolean

            3,
            6,
                -> state.value = y0.W_2.f(value as LayoutCoordinates)

            4,
                -> state.value = value as ScreenMode

            // Stores the Offset of the node's top-left corner relative to the root layout.
            5,
                -> state.value = (value as LayoutCoordinates).positionInRoot()

            7,
            11,
            12,
                -> state.value = value as Rect

            // The argument is ignored and the flag is cleared.
            8,
                -> state.value = false

            // Stable keys for the lazy list items
            9,
            10,
                -> {
                val index = value as Int
                // index must lie within the items list, or the lookup throws.
                val item = (state.value as ListState).items[index]

                if (item.type != 3) {
                    val bookId = item.bookId
                    key =
                        when (item.type) {
                            // For type 1, bookId 4, name X and expanded, the key is book_4_X_true;
                            // type 2 uses the book index of the item's chapter, for example
                            // chapter_4_3_false; other types fall back to item_<index>.
                            1 -> "book_${bookId}_${item.name}_${item.isExpanded}"

                            2 -> "chapter_${bookId}_${item.chapter.book.index}_${item.isExpanded}"

                            else -> "item_$index"
                        }
                }
                return key
            }

            13,
            15,
                -> state.value = y0.W_2.e(value as LayoutCoordinates)

            14,
                -> {
                val current = state.value as Float
                val delta = value as Float

                // Only a positive sum is stored: from 5f, a delta of -3f gives 2f, but -6f leaves
                // 5f, so this step never sets the value to 0 or below.
                if (current + delta > 0f) {
                    state.value = current + delta
                }
            }

            // Percentage turned into a 0..1 fraction, 0 above 100
            16,
                -> {
                // For example, 30 gives 0.7 and 100 gives 0; 150 gives 0; a negative value gives
                // more than 1, so -20 gives 1.2.
                state.value =
                    ((value as Int).let { percent ->
                        if (percent <= 100)
                            (100f - percent) / 100f
                        else
                            0f
                    })
            }

            18,
            19,
            20,
                -> state.value = value as Int

            // The argument is ignored and the flag is set.
            22,
                -> state.value = true

            // Keeps the measured height
            else -> {
                // The state must already hold an Int; it is written only when the measured height
                // differs, so an unchanged measurement leaves it untouched.
                val height = (value as IntSize).height

                if ((state.value as Int) != height) {
                    state.value = height
                }
            }
        }
        return Unit
    }
}

/** StateUpdater over an Int state, as ui9/IndexedTextItem builds it (kind 24: the measured row height). */
@Suppress("UNCHECKED_CAST")
fun StateUpdater(state: MutableState<Int>, kind: Int) = StateUpdater(state as MutableState<Any?>, kind)
