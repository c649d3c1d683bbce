/*
 * Plays a 200 ms pulse and suspends until the value settles at 1.0. Both steps ease with
 * FastOutSlowIn.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** Animates to 1.3 and back to 1.0, 100 ms each. */
internal suspend fun pulseAnimationJob(anim: Animatable<Float, AnimationVector1D>) {
    anim.animateTo(1.3f, tween(durationMillis = 100, easing = FastOutSlowInEasing))
    anim.animateTo(1.0f, tween(durationMillis = 100, easing = FastOutSlowInEasing))
}
