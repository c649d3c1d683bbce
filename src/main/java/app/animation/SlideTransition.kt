/*
 * Holds a function from content size to slide offset and the finite spec that animates it, with a
 * shortened toString.
 */
package app.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

data class SlideTransition(
   val slideOffset: (IntSize) -> IntOffset,
   val animationSpec: FiniteAnimationSpec<IntOffset>,
) {
    override fun toString(): String = "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}
