// Facade for the shrunk name l0.t_2 = compose-ui-graphics Color (CONVENTIONS 2.2), in the raw
// long form the decompiled callers hold. R8 named Color's static fields in declaration order
// (Companion = a, Black = b, one gray = c, White = d, ..., Transparent = g); the call sites agree
// (d is the light background and text on dark buttons, b the scrim, g the status bar).
// b(color, alpha) is color.copy(alpha = alpha).
package l0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()

    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
