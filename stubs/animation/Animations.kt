// Facade: animation.Animations and animation.Easings, the names app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented packages) gives animation-core's infinite transition calls and
// FastOutSlowInEasing (the y.e_2 and y.B_2 facades; RepeatMode unboxed by R8: 1 Restart, 2 Reverse).
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object Animations {
    /** rememberInfiniteTransition(label). */
    @JvmStatic fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        y.e_2.s(label, composer, changed)

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label), as compiled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
        label: String, composer: Composer, changed: Int, defaults: Int
    ): State<Float> = y.e_2.f(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults) as State<Float>

    /** infiniteRepeatable(animation, repeatMode) with defaults by mask. */
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<*>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<*> =
        y.e_2.q(animation, repeatMode, mask)

    /** tween(durationMillis, delayMillis, easing) with defaults by mask. */
    @JvmStatic fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<*> =
        y.e_2.u(durationMillis, delayMillis, easing, mask)
}

object Easings {
    @JvmField val fastOutSlowIn: Easing = y.B_2.a
}
