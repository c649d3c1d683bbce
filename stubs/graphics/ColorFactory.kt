// Facade: graphics.ColorFactory and graphics.Colors, the names app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented packages) gives compose-ui-graphics' Color(argb), RectangleShape,
// Color.White (graphics.GraphicsDefaults / ColorValues) and Color.copy(alpha), colors as raw Color longs.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ColorFactory {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val rectangleShape: Shape = GraphicsDefaults.rectangle
}

object Colors {
    @JvmField val white: Long = ColorValues.white

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
