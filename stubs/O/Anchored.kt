// foundation's AnchoredDraggable internals under their shrunk names (CONVENTIONS 2.2), which R8 merged into
// app.ui.util.ViewUtilsBase (runCatchingSuspend is restartable, animateFloatValue is animateTo with a velocity).
// The library keeps them private, so their bodies are written here as foundation 1.7 has them.
package O

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.animation.core.animate
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

@OptIn(ExperimentalFoundationApi::class)
typealias t_2 = AnchoredDraggableState<Any?>

/** AnchoredDragFinishedSignal: a finished block cancels the scope with it, which ends restartable. */
class a_2 : CancellationException("Anchored drag finished")

/**
 * restartable's body: runs [block] with each new value of [inputs], cancelling the run before it, and
 * cancels the scope with [a_2] once a run finishes.
 */
fun i_2(inputs: () -> Any?, block: suspend (Any?) -> Unit, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val scope = this
    var previousDrag: Job? = null
    snapshotFlow(inputs).collect { latestInputs ->
        previousDrag?.apply {
            cancel(a_2())
            join()
        }
        previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
            block(latestInputs)
            scope.cancel(a_2())
        }
    }
}

/**
 * animateTo's drag block: animates from the current offset to the latest target's anchor, starting at
 * [velocity], with the state's snap animation spec.
 */
@OptIn(ExperimentalFoundationApi::class)
fun d_2(state: t_2, velocity: Float, continuation: Continuation<*>?, kind: Int): suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit = { anchors, latestTarget ->
    val targetOffset = anchors.positionOf(latestTarget)
    if (!targetOffset.isNaN()) {
        val start = if (state.offset.isNaN()) 0f else state.offset
        animate(start, targetOffset, velocity, state.snapAnimationSpec) { value, lastVelocity ->
            dragTo(value, lastVelocity)
        }
    }
}
