package app.content

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/*
 * Names ScaleGraphicsLayer (the paywall's call-to-action "breath") calls on real types: the animated State's value
 * (valueState: the State itself) and the layer's scale setters (its scaleX/scaleY properties).
 */

internal val State<*>.valueState: State<*>
    get() = this

internal fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

internal fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}
