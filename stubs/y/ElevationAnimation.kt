// animation-core names of a button's elevation animation (CONVENTIONS 2.2/2.3), merged into
// app.ui.util.ViewUtilsBase.FilledButton: d_2 = Animatable(Dp, Dp.VectorConverter), n_2 = the state it is read
// through (asState), i0_2.c = the Dp converter.
package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

typealias d_2 = Animatable<Dp, AnimationVector1D>
typealias n_2 = State<Dp>

object i0_2 {
    @JvmField
    val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
