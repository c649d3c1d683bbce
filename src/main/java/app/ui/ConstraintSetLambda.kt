/*
 * Supplies the constraint blocks for a Compose ConstraintLayout as shared function objects. Each
 * instance carries a fixed index, and invoking it with a ConstrainScope links that scope's edges
 * to its parent according to the index. Indices 0 and 1 pin the element to the parent's start or
 * end with a 12 dp top margin. They also link the bottom, which centres the element vertically in
 * the space below that margin.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintSetLambda(private val index: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        when (index) {
            0 -> {
                val anchor = scope.parent
                scope.start.linkTo(anchor.start)
                scope.top.linkTo(anchor.top, 12.dp)
                scope.bottom.linkTo(anchor.bottom)
            }
            1 -> {
                val anchor = scope.parent
                scope.end.linkTo(anchor.end, 14.dp)
                scope.top.linkTo(anchor.top, 12.dp)
                scope.bottom.linkTo(anchor.bottom)
            }
            // Index 7 falls to the else branch and gets these same three parent links, made in a
            // different order, so it is not left unconstrained.
            2, 3, 4, 5, 6 -> {
                val anchor = scope.parent
                scope.start.linkTo(anchor.start)
                scope.end.linkTo(anchor.end)
                scope.top.linkTo(anchor.top)
            }
            else -> {
                val anchor = scope.parent
                scope.top.linkTo(anchor.top)
                scope.start.linkTo(anchor.start)
                scope.end.linkTo(anchor.end)
            }
        }
    }

    companion object {
        val INSTANCE0 = ConstraintSetLambda(0)
        val INSTANCE1 = ConstraintSetLambda(1)
        val INSTANCE2 = ConstraintSetLambda(2)
        val INSTANCE3 = ConstraintSetLambda(3)
        val INSTANCE4 = ConstraintSetLambda(4)
        val INSTANCE5 = ConstraintSetLambda(5)
        val INSTANCE6 = ConstraintSetLambda(6)
        val INSTANCE7 = ConstraintSetLambda(7)

        /** The verse card's label: start of the card, 12 dp from its top (PrayerCardContent). */
        val verseConstraints = INSTANCE0

        /** The verse card's AI badge: 14 dp from the card's end, 12 dp from its top (PrayerCardContent). */
        val badgeConstraints = INSTANCE1
    }
}
