// Facade for the shrunk name D.j_2 = foundation-layout Arrangement (CONVENTIONS 2.2). R8 named the
// fields in declaration order (Start = a, End = b, Top = c, Bottom = d, Center = e,
// SpaceEvenly = f, ...); g is spacedBy(Dp), whose Dp arrives as a plain float.
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
