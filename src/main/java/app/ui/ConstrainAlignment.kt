/*
 * Pins a composable to the parent's top (12dp margin) and bottom, and puts its end either 8dp
 * before refs' start or 14dp inside the parent's end.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAlignment(
    private val isStart: Boolean,
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        val ref = cs.parent
        if (isStart) {
            cs.end.linkTo(refs.start, 8.dp)
        } else {
            cs.end.linkTo(ref.end, 14.dp)
        }
        cs.top.linkTo(ref.top, 12.dp)
        cs.bottom.linkTo(ref.bottom)
    }
}
