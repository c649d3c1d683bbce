/*
 * One Function1 whose behavior is picked by kind, letting a single class serve many Compose
 * callbacks around a shared MutableState. Most kinds cast the input to an expected type, store it
 * or a value derived from it in state, and return Unit. Kinds 2, 5 and 12 return a dispose object
 * for a DisposableEffect, kinds 8 and 9 draw content only while state is true, and kind 16 returns
 * a Modifier with a pointer input block. An input of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package app.language

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics2.StateObserver
import app.input.PointerInputBlock
import app.model.SelectedOption
import app.ui.ActionRunnable
import app.ui.StateCleanup
import java.util.Calendar

class StateUpdateListener(
    private val `state`: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Several kinds share a body: 0, 3, 11, 23 and 28 store y0.W_2.e of the coordinates, and 4, 7,
     * 10 and 18 count resumes.
     */
    override fun invoke(input: Any?): Any? = when(kind) {
			0 -> {
				state.value = y0.W_2.e(input as LayoutCoordinates)
				Unit
			}
			1 -> {
				state.value = input as Dp
				Unit
			}
			2 -> {
				// The input is only cast; the StateCleanup built over state is returned as the
				// effect's dispose result.
				input as DisposableEffectScope
				StateCleanup(state, 1)
			}
			3 -> {
				state.value = y0.W_2.e(input as LayoutCoordinates)
				Unit
			}
			4 -> {
				// state must already hold a Number, and each ON_RESUME adds one, e.g. 3 becomes 4.
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					state.value = (state.value as Number).toInt() + 1
				}
				Unit
			}
			5 -> {
				input as DisposableEffectScope
				val observer = StateObserver(state, 1)
				// The observer sits on the process lifecycle, so it follows the whole app going to
				// foreground or background, not one screen.
				ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
				// The returned ActionRunnable holds the observer so the dispose step can work with
				// it.
				ActionRunnable(observer, 7)
			}
			6 -> {
				// Any event other than ON_RESUME sets state back to false.
				state.value = (input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME
				Unit
			}
			7 -> {
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					state.value = (state.value as Number).toInt() + 1
				}
				Unit
			}
			8 -> {
				val scope = input as ContentDrawScope
				// state must hold a Boolean; while it is false nothing is drawn, though the
				// content is still measured and placed.
				if (state.value as Boolean) {
					scope.drawContent()
				}
				Unit
			}
			9 -> {
				val scope = input as ContentDrawScope
				if (state.value as Boolean) {
					scope.drawContent()
				}
				Unit
			}
			10 -> {
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					state.value = (state.value as Number).toInt() + 1
				}
				Unit
			}
			11 -> {
				state.value = y0.W_2.e(input as LayoutCoordinates)
				Unit
			}
			12 -> {
				input as DisposableEffectScope
				StateCleanup(state, 2)
			}
			13 -> {
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					// Stores the current day of month, 1 to 31, on each resume.
					state.value = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
				}
				Unit
			}
			14 -> {
				state.value = input as Boolean
				Unit
			}
			15 -> {
				// LayoutCoordinates.size is in pixels, so this stores a pixel height, not Dp.
				state.value = (input as LayoutCoordinates).size.height
				Unit
			}
			// Keying pointerInput on Unit keeps the same gesture block running across
			// recompositions.
			16 -> (input as Modifier).pointerInput(Unit, PointerInputBlock(state, null))
			17 -> {
				state.value = (input as j0.m_2).isFocused
				Unit
			}
			18 -> {
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					state.value = (state.value as Number).toInt() + 1
				}
				Unit
			}
			19 -> {
				if ((input as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
					// This kind only ever sets true; nothing here resets it.
					state.value = true
				}
				Unit
			}
			20 -> {
				state.value = input as SelectedOption
				Unit
			}
			21 -> {
				state.value = input as Boolean
				Unit
			}
			22 -> {
				state.value = input as TextFieldValue
				Unit
			}
			23 -> {
				state.value = y0.W_2.e(input as LayoutCoordinates)
				Unit
			}
			24 -> {
				state.value = input as TextFieldValue
				Unit
			}
			25 -> {
				state.value = input as Boolean
				Unit
			}
			26 -> {
				state.value = input as Rect
				Unit
			}
			27 -> {
				state.value = input as Float
				Unit
			}
			28 -> {
				state.value = y0.W_2.e(input as LayoutCoordinates)
				Unit
			}
			else -> {
				state.value = input as TextFieldValue
				Unit
			}
		}
}
