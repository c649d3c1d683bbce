// Facade for the shrunk name Q.s_2 = material-ripple's RippleKt (CONVENTIONS 2.2): `a` is rememberRipple(bounded,
// radius, color) (rememberRipple-9IZ8Weo) as showTabItem calls it: R8 dropped the constant bounded (false: the two
// leading slots of its changed flags are static, its 12 dp radius is the chip's half width), the radius as the raw Dp
// float, the colour as the raw long (bit 2 of the mask: Color.Unspecified), on the caller's composer.
package Q

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object s_2 {
    @JvmStatic
    @Suppress("DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")
    fun a(radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication {
        var indication: Indication? = null
        val content: @Composable () -> Unit = {
            indication = rememberRipple(false, radius.dp, if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()))
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
        return indication!!
    }
}
