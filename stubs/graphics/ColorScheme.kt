// Facade for Compose's LinearGradient brush (its constructor is internal): built as the shrunk code builds it, from
// the colors and two packed Offsets, it hands the real brush on as `brush`.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class ColorScheme(colors: List<Any>, start: Long, end: Long) {
    val brush: Brush = Brush.linearGradient(
        colors.map { it as Color },
        Offset(unpackFloat1(start), unpackFloat2(start)),
        Offset(unpackFloat1(end), unpackFloat2(end))
    )
}
