// Facade for the shrunk name t0.c_2 (CONVENTIONS 2.2): `o` is foundation's Modifier.border(width, color, shape)
// (BorderKt.border-xT4_qwU) in the order R8 left its arguments: width (Dp as float), colour (raw long), modifier, shape.
package t0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun o(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
