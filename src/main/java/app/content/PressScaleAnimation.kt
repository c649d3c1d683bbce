/*
 * Plays press feedback on a scale Animatable that the caller owns and reads.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PressScaleAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {
    // Shrinks briefly to 95 % and eases back to full size.
    suspend fun animatePress() {
        val easing = y.B_2.a
        // The two calls suspend in turn, so the 80 ms shrink ends before the 120 ms return starts,
        // taking 200 ms in all.
        animatable.animateTo(0.95f, tween(80, 0, easing))
        animatable.animateTo(1.0f, tween(120, 0, easing))
    }
}
