/*
 * Drives a rotation angle: while enabled it animates toward 360 in a linear ten-second cycle that
 * restarts forever, and when disabled it stops and returns to 0 in 10 ms.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun progressAnimationCoroutine(
    enabledState: MutableState<Boolean>,
    animatable: Animatable<Float, AnimationVector1D>
) {
    if (enabledState.value) {
        val targetValue = 360.0f
        // This call suspends until the coroutine is cancelled, since the repeat never ends.
        animatable.animateTo(
            targetValue,
            infiniteRepeatable(tween(10000, easing = LinearEasing), RepeatMode.Restart)
        )
    } else {
        animatable.stop()
        animatable.animateTo(
            0.0f,
            tween(10, easing = LinearEasing)
        )
    }
}
