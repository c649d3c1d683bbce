/*
 * Packs several unrelated callbacks into one function type, with branch fixed at construction
 * deciding which cast and state writes run on each call. The meaning of visibleState and
 * valueState changes with the branch: a lifecycle owner, a text size, a setting, a flag or a
 * float. Each branch casts param to the type it expects, so a mismatched argument throws
 * ClassCastException. Only branch 3 returns something other than Unit.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics2.StateLifecycleObserver
import app.bible.bean.VerseShowSetting
import app.record.RecordUtils

/** State update callbacks sharing one class, picked by [branch]. */
class StateUpdateCallback(
    val visibleState: MutableState<Any?>,
    val valueState: MutableState<Any?>,
    val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (branch) {
            3 -> {
                // Expects visibleState to already hold a LifecycleOwner. The observer is added to
                // that lifecycle, and both are handed to the returned ViewHolderEffect.
                param as DisposableEffectScope
                val currentValue = visibleState.value
                val lifecycle = (currentValue as LifecycleOwner).lifecycle
                val observer = StateLifecycleObserver(valueState, 0)
                lifecycle.addObserver(observer)
                return ViewHolderEffect(5, lifecycle, observer)
            }

            0 -> {
                val scope = param as k0.d_2
                visibleState.value = true
                valueState.value = scope
                return Unit
            }

            1 -> {
                val event = param as Lifecycle.Event
                // Every event other than ON_RESUME, including ON_PAUSE and ON_DESTROY, calls
                // updateStates with false.
                if (event != Lifecycle.Event.ON_RESUME) {
                    RecordUtils.updateStates(visibleState, valueState, false)
                }
                return Unit
            }

            2 -> {
                val scope = param as k0.d_2
                visibleState.value = true
                valueState.value = scope
                return Unit
            }

            4 -> {
                val layoutResult = param as TextLayoutResult
                // Each overflowing layout lowers the stored size, for example 20 sp to 18 sp to
                // 16.2 sp. This continues until a layout fits, and then valueState becomes true.
                if (layoutResult.hasVisualOverflow) {
                    // Shrinks the text size by 10%
                    val textSize = visibleState.value as TextUnit
                    visibleState.value = textSize * 0.9f
                } else {
                    valueState.value = true
                }
                return Unit
            }

            5 -> {
                val settingBean = param as VerseShowSetting
                visibleState.value = settingBean
                valueState.value = true
                return Unit
            }

            6 -> {
                val float = param as Float
                visibleState.value = true
                valueState.value = float
                return Unit
            }

            else -> {
                // Any branch outside 0 to 6 resets visibleState to 0 and valueState to false,
                // ignoring the Int value.
                param as Int
                visibleState.value = 0.0f
                valueState.value = false
                return Unit
            }
        }
    }
}
