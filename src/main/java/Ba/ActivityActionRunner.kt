package Ba

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.content.bounceAnimationJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat input's send click under the shrunk name InputBarContent uses (the default kind of
 * app.ui.ActivityActionRunner, same (enabled, scope, onSend, anim, kind) shape; that file's other kinds
 * do not compile yet): when enabled it starts the send button's bounce, then runs onSend.
 */
class ActivityActionRunner(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val onSend: () -> Unit,
    private val anim: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            scope.launch { bounceAnimationJob(anim) }
            onSend()
        }
    }
}
