package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density

/**
 * animateValue's per-frame block, in FloatScaler's shape (callback, density, animatable, kind; every kind the
 * same): the animatable's current value turned into dp with [density], handed to [callback]. FloatScaler hands
 * the boxed Dp; animateValue's callback takes a Float, so it gets the dp's value.
 */
@Suppress("UNUSED_PARAMETER")
internal fun FrameUpdate(
    callback: (Float) -> Unit,
    density: Density,
    animatable: Animatable<Float, AnimationVector1D>,
    kind: Int
): Animatable<Float, AnimationVector1D>.() -> Unit = { callback(with(density) { animatable.value.toDp() }.value) }
