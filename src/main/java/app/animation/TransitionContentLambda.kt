/*
 * Restartable composable body that keeps the arguments of a transition-driven content call and
 * replays them against the Composer it is given. The variant picks which of two library entry
 * points receives the same transition, visibility predicate, modifier, enter and exit actions and
 * content.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import T.ComposerKt.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TransitionContentLambda(
   private val transition: Transition<*>,
   private val visible: Function1<Any?, Boolean>,
   private val modifier: Modifier,
   private val enter: FadeAction,
   private val exit: SlideAction,
   private val content: ComposableLambda,
   private val changed: Int,
   private val variant: Int,
) : Lambda<Unit>(2),
   Function2<Composer, Int, Unit> {
    override fun invoke(
       composer: Composer,
       flags: Int,
    ): Unit {
        // Only variant 0 goes to a; every other value goes to d. The flags parameter is unused:
        // each branch sets the low bit of the stored changed mask and passes it through
        // updateChangedFlags.
        when (this.variant) {
            0 -> {
                val updatedChanged = updateChangedFlags(this.changed or 1)
                androidx.compose.animation.a_2.a(this.transition, this.visible, this.modifier, this.enter, this.exit, this.content, composer, updatedChanged)
            }

            else -> {
                val updatedChanged = updateChangedFlags(this.changed or 1)
                androidx.compose.animation.a_2.d(this.transition, this.visible, this.modifier, this.enter, this.exit, this.content, composer, updatedChanged)
            }
        }
        return Unit
    }
}
