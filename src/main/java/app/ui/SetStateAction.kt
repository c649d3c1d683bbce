/*
 * A zero-argument callback acts on one shared Boolean state, and the kind fixed at construction
 * chooses the action. The state is reached through a Ref.ObjectRef, so the holder's current
 * element is read at call time and may be swapped between calls. Kinds 1, 4, 7, 9, 11, 12 and 13
 * set false, and kind 2 returns the state itself. Kind 6 sets true only when
 * AdSizeProvider.isEnabled(), and every other kind, unlisted values included, sets true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.ads.AdSizeProvider
import kotlin.jvm.internal.Ref

/**
 * Writing value notifies Compose readers of the state, so each call that writes can trigger
 * recomposition.
 */
class SetStateAction(
    private val stateHolder: Ref.ObjectRef<MutableState<Boolean>>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        1 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        // Returns the state unchanged so the caller can read or write it.
        2 -> stateHolder.element as MutableState<Boolean>
        3 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        4 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        5 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        6 -> kotlin.Unit.also {
            // When this check fails the state keeps its old value and is not reset to false.
            if (AdSizeProvider.isEnabled()) {
                (stateHolder.element as MutableState<Boolean>).value = true
            }
        }
        7 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        8 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        9 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        10 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        11 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        12 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        13 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = false
        }
        14 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        15 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        16 -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
        else -> kotlin.Unit.also {
            (stateHolder.element as MutableState<Boolean>).value = true
        }
    }
}
