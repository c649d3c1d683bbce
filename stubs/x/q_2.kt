// Facade for the shrunk name x.q_2 (CONVENTIONS 2.2): compose-animation's EnterExitTransitionKt. c = scaleIn(spec,
// initialScale) (transform origin at its default), a = fadeIn(spec) with the initial alpha at its default (mask 2).
package x

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn

@Suppress("UNCHECKED_CAST")
object q_2 {
    @JvmStatic
    fun c(spec: FiniteAnimationSpec<*>, initialScale: Float): EnterTransition =
        scaleIn(spec as FiniteAnimationSpec<Float>, initialScale)

    @JvmStatic
    fun a(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)
}
