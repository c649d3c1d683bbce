package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntSize

// The names this package's files (R8 merged Compose's AnimatedVisibility and enter/exit code into them) use
// for Compose's own animation types.

/** The enter transition TransitionContentLambda/TransitionSetupLambda hand to AnimatedVisibility. */
typealias FadeAction = EnterTransition

/** The exit transition they hand on with it. */
typealias SlideAction = ExitTransition

/** TransitionData's fade: the alpha to start from or end at, and its spec (beside SlideTransition). */
data class FadeTransition(val alpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

/** TransitionData's scale: the scale, the point it scales about, and its spec. */
data class ScaleTransition(
    val scale: Float,
    val transformOrigin: TransformOrigin,
    val animationSpec: FiniteAnimationSpec<Float>,
)

/** TransitionData's size change: where the content aligns, the size it starts from or ends at, its spec, and whether it clips. */
data class MainCoroutineFunction(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean = true,
)

object TransitionDefaults {
    /** What VectorConverters gives for variants above 8: a spring, as Compose's enter/exit specs default to (a guess). */
    val segmentSpec: FiniteAnimationSpec<Any?> = spring(stiffness = Spring.StiffnessMediumLow)
}
