// Facade for the shrunk name K.e_2 = foundation RoundedCornerShapeKt (CONVENTIONS 2.2): `a` is
// CircleShape; a(size) a RoundedCornerShape of size dp (the Dp arrives as a plain float), and
// a(percent) one of percent; b(topStart, topEnd, bottomStart, mask) is RoundedCornerShape(topStart, topEnd,
// bottomEnd, bottomStart)'s $default form as the error card calls it: mask 4 leaves bottomEnd at its default (0.dp), and
// R8 dropped that argument, so the three floats are the other corners in order.
package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    @JvmStatic fun b(topStart: Float, topEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
            topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
            bottomEnd = 0.dp,
            bottomStart = if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
