package app.menu

import androidx.constraintlayout.compose.ConstrainScope

/** constrainAs blocks that capture nothing, kept once (a menu item in ComposeLambda2). */
object MenuConstraints {
    /** The item's icon: at the parent's top, centred across it; the label is centred under it. */
    @JvmField
    val icon: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
