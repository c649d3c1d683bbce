// Facade for the shrunk name K.e_2 = foundation RoundedCornerShapeKt (CONVENTIONS 2.2): `a` is
// CircleShape; a(size) a RoundedCornerShape of size dp (the Dp arrives as a plain float), and
// a(percent) one of percent.
package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
