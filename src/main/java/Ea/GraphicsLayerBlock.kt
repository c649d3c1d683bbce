package Ea

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The chat send button's layer block under the shrunk name InputBarContent uses (glowAlpha, borderBrush,
 * sendScale, kind): the button is scaled by the bounce animation (glowAlpha, which the send click animates
 * 0.8 -> 1.15 -> 1.0) times sendScale, and drawn at the borderBrush alpha.
 */
class GraphicsLayerBlock(
    private val glowAlpha: Animatable<Float, AnimationVector1D>,
    private val borderBrush: State<Float>,
    private val sendScale: State<Float>,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val scale = glowAlpha.value * sendScale.value
        scope.scaleX = scale
        scope.scaleY = scale
        scope.alpha = borderBrush.value
    }
}
