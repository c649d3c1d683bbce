/*
 * Two-argument predicate that is true only when both states are equal and are PostExit, so two
 * nulls give false.
 */
package app.animation

import kotlin.jvm.internal.Lambda

object PostExitComparator : Lambda<Boolean>(2),
   Function2<SetContentViewsContinuation?, SetContentViewsContinuation?, Boolean> {
    override fun invoke(initial: SetContentViewsContinuation?, target: SetContentViewsContinuation?): Boolean =
        initial == target && target == SetContentViewsContinuation.PostExit
}
