/*
 * Sets a LayerScope's X and Y scale to the same number read from scale.valueState. mode is stored,
 * but both branches apply that same scale, so every mode value behaves alike.
 */
package app.content

import animation.AnimatedState
import graphics.LayerScope

class ScaleGraphicsLayer(
    val scale: AnimatedState,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(
        graphicsLayerScope: Any?
    ) {
        if (mode != 0) {
            applyScale((graphicsLayerScope as LayerScope))
        } else {
            applyScale((graphicsLayerScope as LayerScope))
        }
    }

    private fun applyScale(graphicsLayerScope: LayerScope) {
        graphicsLayerScope.setScaleX((scale.valueState.value as Number).toFloat())
        graphicsLayerScope.setScaleY((scale.valueState.value as Number).toFloat())
    }
}
