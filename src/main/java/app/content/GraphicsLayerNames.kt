package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// The members AnimateGraphicsLayer and ScaleGraphicsLayer call on Compose's animated values and on the
// graphics layer (the scope's Kotlin properties; Kotlin code cannot call their setters by name).

/** The animatable's current value (AnimateGraphicsLayer). */
internal fun Animatable<*, *>.current(): Any? = value

/** The state that holds the animated value (ScaleGraphicsLayer reads valueState.value): the state itself. */
internal val State<*>.valueState: State<*> get() = this

internal fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

internal fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}

internal fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

/** AnimateGraphicsLayer mode 1's one-value offset, in pixels: a vertical translation (a reading: a dp value it turns to pixels). */
internal fun GraphicsLayerScope.setOffset(value: Float) {
    translationY = value
}
