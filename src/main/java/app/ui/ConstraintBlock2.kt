/*
 * Places one layout element: its end is linked to the start of flashlightEnabled when dataSaver is
 * true and to the parent's end otherwise, and its top and bottom always follow vrModeEnabled,
 * centering it vertically on that reference.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintBlock2(
    val dataSaver: Boolean,
    val flashlightEnabled: ConstrainedLayoutReference,
    val vrModeEnabled: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val constrainScope1: ConstrainScope = constrainScope
        if (dataSaver) {
            constrainScope1.end.linkTo(flashlightEnabled.start)
        } else {
            constrainScope1.end.linkTo(constrainScope1.parent.end)
        }
        constrainScope1.top.linkTo(vrModeEnabled.top)
        constrainScope1.bottom.linkTo(vrModeEnabled.bottom)
    }
}
