/*
 * Applies one animated number to a LayerScope each time it is invoked, and mode picks which layer
 * property it drives. Modes 0 and 2 set uniform scale, mode 1 sets an offset, and any other mode
 * sets alpha. The value is always read through scale.current() and must be a Number.
 */
package app.content

import animation.AnimationValue
import graphics.LayerScope

class AnimateGraphicsLayer(
    val scale: AnimationValue,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(
        graphicsLayerScope: Any?
    ) {
        // The argument arrives as Any? and is cast to LayerScope in every branch, so any other
        // type throws ClassCastException.
        when (mode) {
            0 -> {
                applyScale((graphicsLayerScope as LayerScope))
            }
            1 -> {
                applyOffset((graphicsLayerScope as LayerScope))
            }
            2 -> {
                applyScale((graphicsLayerScope as LayerScope))
            }
            else -> {
                applyAlpha((graphicsLayerScope as LayerScope))
            }
        }
    }

    private fun applyScale(
        graphicsLayerScope: LayerScope
    ) {
        graphicsLayerScope.setScaleX((scale.current() as Number).toFloat())
        graphicsLayerScope.setScaleY((scale.current() as Number).toFloat())
    }

    // The animated value is in dp; the layer expects pixels.
    private fun applyOffset(
        graphicsLayerScope: LayerScope
    ) {
        val floatValue: Float = (scale.current() as Number).toFloat()
        graphicsLayerScope.setOffset(graphicsLayerScope.density * floatValue)
    }

    private fun applyAlpha(
        graphicsLayerScope: LayerScope
    ) {
        graphicsLayerScope.setAlpha((scale.current() as Number).toFloat())
    }
}
