/*
 * Zero-argument reader of a Transition that CollectTransitionSuspend uses as a snapshotFlow block.
 * Variant 0 reports whether the exit has settled, and any other variant returns the longest
 * duration in nanoseconds.
 */
package app.animation

import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

class TransitionDurationLambda(
   private val transition: Transition<*>,
   private val variant: Int,
) : Lambda<Any>(0),
   Function0<Any> {
    override fun invoke(): Any =
       when (this.variant) {
            0 -> {
                // True only when the transition rests at PostExit, meaning both the current and
                // the target state are PostExit.
                transition.currentState == SetContentViewsContinuation.PostExit &&
                   transition.targetState == SetContentViewsContinuation.PostExit
            }

            else -> {
                // The result is the maximum over the durationNanos of the transition's own
                // animations and the totalDurationNanos of its child transitions, starting from 0.
                // For example, animations of 300 and 500 ms and a 400 ms child give 500 ms in
                // nanoseconds. With no animations and no children the result is 0.
                val animations = transition.animations
                var maxDuration = 0L

                var i = 0
                val count = animations.size
                while (i < count) {
                    maxDuration =
                       maxOf(
                          maxDuration,
                          animations[i].animation.durationNanos,
                       )
                    i += 1
                }

                val childTransitions = transition.transitions

                i = 0
                val count2 = childTransitions.size
                while (i < count2) {
                    maxDuration = maxOf(maxDuration, childTransitions[i].totalDurationNanos)
                    i += 1
                }

                maxDuration
            }
        }
}
