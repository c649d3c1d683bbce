/*
 * Rotates a value one full turn at a time while the check on isRunningState passes, and freezes it
 * otherwise. Stopping copies the animatable's current value into angleState, so the next start
 * builds its target from the paused angle rather than restarting from an older one.
 */
package app.ui8

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.work.A_2
import app.audio2.AudioMessage
import kotlinx.coroutines.CoroutineScope

internal class AngleAnimationJob(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val isRunningState: MutableState<AudioMessage>,
    private val angleState: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (A_2.Z(isRunningState.value)) {
            // With the animatable resting at 90, the target is 450, so every 10-second linear
            // cycle covers exactly 360 degrees.
            val targetValue = angleState.value + 360f
            val spec = infiniteRepeatable(
                tween<Float>(
                    durationMillis = 10000,
                    easing = LinearEasing
                ),
                RepeatMode.Restart
            )
            // animateTo with an infinite spec suspends until the job is cancelled; Restart jumps
            // back to the starting value at each cycle.
            animatable.animateTo(targetValue, spec)
        } else {
            animatable.stop()
            angleState.value = animatable.value
        }
    }
}
