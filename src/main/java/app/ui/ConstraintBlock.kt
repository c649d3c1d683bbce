/*
 * Supplies constraint blocks for Compose ConstraintLayout. An instance is itself a function of
 * ConstrainScope, so it can be passed straight to constrainAs. Each call applies one fixed set of
 * anchor links chosen by variant, placing the element against the parent, the single reference, or
 * both. Several variants produce identical links, and any variant outside 0 to 28 falls to a
 * default placement beside the reference.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Constraint setups for `constrainAs`, picked by [variant] and placed relative to [reference]. */
class ConstraintBlock(
    val reference: ConstrainedLayoutReference,
    val variant: Int
) : Function1<ConstrainScope, Unit> {

    /**
     * Only the matching branch touches scope, and each linkTo margin is the gap in dp between the
     * two joined anchors.
     */
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                // Ends the element 4 dp before the reference's start. Linking both top and bottom
                // centers it vertically between parent top plus 12 dp and parent bottom.
                scope.end.linkTo(reference.start, margin = 4.dp)
                scope.top.linkTo(scope.parent.top, margin = 12.dp)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            1 -> {
                // With no end link the element hugs the parent's start edge, and with no bottom
                // link it hangs directly under the reference.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(reference.bottom)
            }

            2 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                // Linking start and end to the parent centers the element horizontally. Variants
                // 4, 13 and 17 set these same three links.
                scope.bottom.linkTo(reference.bottom)
            }

            3 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
            }

            4 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(reference.bottom)
            }

            5 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom)
            }

            6 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
            }

            7 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom)
            }

            8 -> {
                scope.top.linkTo(reference.bottom)
            }

            9 -> {
                // Top and bottom tied to the reference center the element on the reference's
                // midline. For example, a 20 dp tall element beside a 48 dp reference sits 14 dp
                // below the reference's top.
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
            }

            10 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            11 -> {
                scope.start.linkTo(scope.parent.start, margin = 18.dp)
                scope.top.linkTo(reference.bottom, margin = 17.dp)
            }

            12 -> {
                scope.end.linkTo(scope.parent.end, margin = 18.dp)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
            }

            13 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(reference.bottom)
            }

            14 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
            }

            15 -> {
                scope.top.linkTo(reference.top)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            16 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            17 -> {
                scope.bottom.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            18 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            19 -> {
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
            }

            20 -> {
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            21 -> {
                // Variants 21 and 22 are identical: an 11 dp gap below the reference with no
                // horizontal link.
                scope.top.linkTo(reference.bottom, margin = 11.dp)
            }

            22 -> {
                scope.top.linkTo(reference.bottom, margin = 11.dp)
            }

            23 -> {
                // fillToConstraints makes the width come from the horizontal anchors instead of
                // the content. horizontalChainWeight takes effect only inside a horizontal chain.
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(reference.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.horizontalChainWeight = 1.0f
            }

            24 -> {
                scope.width = Dimension.fillToConstraints
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.horizontalChainWeight = 1.0f
            }

            25 -> {
                // The width spans from parent start to reference start. Variants 25 and 26 both
                // use weight 168, which splits a shared chain the same as 1 against 1.
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(reference.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.horizontalChainWeight = 168f
            }

            26 -> {
                scope.width = Dimension.fillToConstraints
                scope.start.linkTo(reference.end)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.horizontalChainWeight = 168f
            }

            27 -> {
                // Starts 8 dp after the reference's end. The 17 dp bottom margin moves the
                // centering up: in a 100 dp tall parent the element is centered within the top 83
                // dp.
                scope.start.linkTo(reference.end, margin = 8.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom, margin = 17.dp)
            }

            28 -> {
                // Left-aligns with the reference, sits directly below it, and stretches to the
                // parent's end.
                scope.start.linkTo(reference.start)
                scope.top.linkTo(reference.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // Fallback for every unlisted variant, including negative ones: 16 dp after the
                // reference's end, vertically centered in the parent.
                scope.start.linkTo(reference.end, margin = 16.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }
}
