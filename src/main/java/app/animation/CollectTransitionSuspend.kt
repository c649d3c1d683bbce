/*
 * Turns a Transition into a produced Boolean that is true only while the exit has settled in
 * PostExit and the shouldDispose predicate agrees for the current and target states.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow

class CollectTransitionSuspend(
   private val transition: Transition<SetContentViewsContinuation>,
   private val shouldDispose: MutableState<(SetContentViewsContinuation, SetContentViewsContinuation) -> Boolean>,
) {
    suspend operator fun invoke(scope: ProduceStateScope<Boolean>) {
        // The block reports whether both states are PostExit. shouldDispose is read in the
        // collector, not in the block, so it is consulted only when that flag changes.
        snapshotFlow(TransitionDurationLambda(transition, 0)).collect { exitFinished ->
            scope.value = exitFinished as Boolean &&
               shouldDispose.value(transition.currentState, transition.targetState)
        }
    }
}
