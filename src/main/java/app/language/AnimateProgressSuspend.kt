/*
 * Drives a float Animatable to targetValue with animateTo, using a spec built through y.e_2 and a
 * FloatScaler block that wraps onValue, density and the animatable itself.
 */
package app.language

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import app.ui.FloatScaler

private suspend fun `awaitScreenReady`(
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float,
    onValue: (Float) -> Unit,
    density: Density,
) {
    val target = targetValue
    @Suppress("UNCHECKED_CAST")
    val spec = y.e_2.q(y.e_2.u(1000, 0, y.B_2.d, 2), 1, 4) as androidx.compose.animation.core.AnimationSpec<Float>
    @Suppress("UNCHECKED_CAST")
    val callback = FloatScaler(onValue, density, animatable, 1) as Animatable<Float, AnimationVector1D>.() -> Unit
    // animateTo suspends until the animation ends or the calling coroutine is cancelled, and the
    // block runs on every animation frame.
    animatable.animateTo(target, animationSpec = spec, block = callback)
}
