package app.calendar

import androidx.constraintlayout.compose.ConstrainScope

/** constrainAs blocks that capture nothing, kept once (ComposeLambda2's menu card). */
object ConstrainLambdas {
    /** The card's title: at the parent's top start; the rows below link to it. */
    @JvmField
    val title: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
