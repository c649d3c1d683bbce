/*
 * Drives a float Animatable toward a target in an endless linear loop that restarts each second,
 * handing every frame to a FrameUpdate built from the caller's callback, the density and the
 * animatable itself.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density

/** Animates [animatable] to [targetValue] in an endless one-second loop, reporting each frame. */
internal suspend fun animateValue(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
    onValueChange: (Float) -> Unit,
    density: Density
) {
    // The spec repeats forever, so this call never returns normally: it stays suspended until the
    // coroutine is cancelled or another animation on the same animatable interrupts it.
    animatable.animateTo(
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        block = FrameUpdate(onValueChange, density, animatable, 0)
    )
}
