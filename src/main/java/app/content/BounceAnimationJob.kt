/*
 * Plays a squash-then-overshoot bounce as three sequential animateTo calls, 260 ms in all, and
 * each call suspends until its step ends.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** Animates to 0.8, then 1.15, then 1.0 (80, 100 and 80 ms). */
internal suspend fun bounceAnimationJob(anim: Animatable<Float, AnimationVector1D>) {
    // Starting another animateTo on this Animatable cancels this sequence partway through, so the
    // later steps never run.
    anim.animateTo(0.8f, tween(durationMillis = 80))
    anim.animateTo(1.15f, tween(durationMillis = 100, easing = FastOutSlowInEasing))
    anim.animateTo(1.0f, tween(durationMillis = 80))
}
