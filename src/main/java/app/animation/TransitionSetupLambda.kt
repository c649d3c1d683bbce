/*
 * Stores a visibility flag, modifier, enter and exit actions, a label, content and Compose masks,
 * and on invoke forwards them with the given Composer to library function c.
 */
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import T.ComposerKt.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TransitionSetupLambda(
   private val visible: Boolean,
   private val modifier: Modifier,
   private val enter: FadeAction,
   private val exit: SlideAction,
   private val label: String,
   private val content: ComposableLambda,
   private val changed: Int,
   private val defaults: Int,
) : Lambda<Unit>(2),
   Function2<Composer, Int, Unit> {
    override fun invoke(
       composer: Composer,
       flags: Int,
    ): Unit {
        // The incoming flags are ignored: the low bit of the stored changed mask is set and
        // normalised, while defaults is passed through unchanged.
        val updatedChanged = updateChangedFlags(this.changed or 1)
        androidx.compose.animation.a_2.c(this.visible, this.modifier, this.enter, this.exit, this.label, this.content, composer, updatedChanged, this.defaults)
        return Unit
    }
}
