// Kotlin names for the shrunk compose-runtime types (CONVENTIONS 2.3); Java writes the real type
// in place. The decompiled Kotlin uses W_2 and R0_2 without type arguments, so they stand for
// the state of any value.
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State

typealias p_2 = Composer
typealias W_2 = MutableState<Any?>
typealias R0_2 = State<Any?>
typealias Z_2 = MutableFloatState
typealias a0_2 = MutableIntState
typealias b0_2 = MutableLongState
typealias E_2 = DisposableEffectResult

/**
 * The shrunk name T.y0_2 = SkippableUpdater, built on the composer for an inlined Layout's
 * materializer. A function, because its node type (ComposeUiNode) is internal to compose-ui.
 */
fun y0_2(composer: Composer): Any = SkippableUpdater<Any?>(composer)
