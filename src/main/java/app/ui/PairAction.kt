package app.ui

import androidx.compose.runtime.MutableLongState
import app.common.runThrottled

/**
 * The two-value actions ui/QuizComposeLambda builds (no builder of either kind is reached in the first commit):
 * 14 lets the callback through at most once per 600 ms, keeping the last run's time in the state (the 600 its
 * remember keys on; app.common.runThrottled, as debounceClickable runs its taps); 22 hands the text to the callback.
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            14 -> runThrottled(first as MutableLongState) { (second as (() -> Unit)?)?.invoke() }
            else -> (first as ((Any?) -> Unit)?)?.invoke(second)
        }
    }
}
