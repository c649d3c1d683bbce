/*
 * Holds a constrainAs lambda for Compose ConstraintLayout: kind picks one fixed placement and
 * reference is the element it is measured from. Invoking it only links anchors on the given scope,
 * and for kinds 7 and 8 also sets fill dimensions; it keeps no state. Unlisted kinds, negatives
 * included, fall to the default, which matches kinds 3, 4, 6, 19, 22 and 25: directly below the
 * reference and centered across the parent.
 */
package app.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** `constrainAs` block: [kind] picks the layout, [reference] is the element it is placed against. */
class ConstrainAction(
    val reference: ConstrainedLayoutReference,
    val kind: Int
) : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainScope: ConstrainScope) {
        when (kind) {
            0 -> {
                // Kind 0: the end sits 8dp before the reference's start; linking top and bottom
                // centers it vertically in the parent.
                constrainScope.end.linkTo(
                    reference.start,
                    8.dp
                )
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
            }

            1 -> {
                // Kind 1: 18dp in from the parent's end, bottom level with the reference's bottom;
                // top and start stay free.
                constrainScope.end.linkTo(
                    constrainScope.parent.end,
                    18.dp
                )
                constrainScope.bottom.linkTo(reference.bottom)
            }

            2 -> {
                // Kind 2: centered in the band from 24dp below the reference to the parent's
                // bottom.
                constrainScope.top.linkTo(
                    reference.bottom,
                    24.dp
                )
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
            }

            3, 4 -> {
                constrainScope.top.linkTo(reference.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
            }

            5 -> {
                // Kind 5: centered across the parent and vertically between the parent's top and
                // the reference's top.
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(reference.top)
            }

            6 -> {
                constrainScope.top.linkTo(reference.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
            }

            7 -> {
                constrainScope.top.linkTo(reference.top)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                // Kind 7 fills its constraints: full parent width, from the reference's top to the
                // parent's bottom.
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }

            8 -> {
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(reference.start)
                // Width spans the parent's start to the reference's start; height stays measured
                // and vertically centered.
                constrainScope.width = Dimension.fillToConstraints
            }

            9, 10, 12, 13, 14, 15 -> {
                // Kinds 9, 10 and 12 to 15 center vertically on the reference, 26dp from the
                // parent's start; kind 11 mirrors this at the end.
                constrainScope.top.linkTo(reference.top)
                constrainScope.bottom.linkTo(reference.bottom)
                constrainScope.start.linkTo(
                    constrainScope.parent.start,
                    26.dp
                )
            }

            11 -> {
                constrainScope.top.linkTo(reference.top)
                constrainScope.bottom.linkTo(reference.bottom)
                constrainScope.end.linkTo(
                    constrainScope.parent.end,
                    26.dp
                )
            }

            16 -> {
                // Kinds 16, 18 and 21 differ only in the gap below the reference: 16.5dp, 6dp and
                // 15dp.
                constrainScope.top.linkTo(reference.bottom, 16.5.dp)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
            }

            17 -> {
                constrainScope.top.linkTo(reference.top)
                // Kind 17: 8dp past the reference's end, vertically centered on the reference.
                constrainScope.start.linkTo(
                    reference.end,
                    8.dp
                )
                constrainScope.bottom.linkTo(reference.bottom)
            }

            18 -> {
                constrainScope.top.linkTo(reference.bottom, 6.dp)
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
            }

            19, 22 -> {
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(reference.bottom)
            }

            20 -> {
                // Kind 20: both sides are linked, so the 8dp margin just shifts the centered
                // element: a 40dp element in a 100dp parent starts at 34dp, not 30dp.
                constrainScope.start.linkTo(
                    constrainScope.parent.start,
                    8.dp
                )
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(reference.bottom)
            }

            21 -> {
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(reference.bottom, 15.dp)
            }

            23 -> {
                // Kind 23: centered on the reference's horizontal span, directly below it.
                constrainScope.start.linkTo(reference.start)
                constrainScope.end.linkTo(reference.end)
                constrainScope.top.linkTo(reference.bottom)
            }

            24 -> {
                // Kind 24: only start and top are linked, level with the reference's top at the
                // parent's start.
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.top.linkTo(reference.top)
            }

            25 -> {
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(reference.bottom)
            }

            else -> {
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.top.linkTo(reference.bottom)
            }
        }
    }

}
