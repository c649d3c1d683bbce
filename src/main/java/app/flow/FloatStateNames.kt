package app.flow

import androidx.compose.runtime.MutableFloatState

/** MutableFloatState's setter under the shrunk name delayedFlagUpdate calls (T.Z_2.j). */
internal fun MutableFloatState.j(value: Float) {
    floatValue = value
}
