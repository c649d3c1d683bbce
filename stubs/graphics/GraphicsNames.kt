// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// graphics values: white, the rectangle shape, a colour from its ARGB int (raw Color longs) and Brush.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias PaintBrush = androidx.compose.ui.graphics.Brush

object ColorValues {
    @JvmField val white: Long = Color.White.value.toLong()
}

object GraphicsDefaults {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun color(argb: Int): Long = Color(argb).value.toLong()
}
