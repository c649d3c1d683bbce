// Facade: basics.LayoutKit, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives foundation-layout's Spacer(modifier) (the a.a_2 facade) and compose-ui's
// Modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor) (colors as raw longs; bit i of mask: argument i
// after the modifier takes its default, R8 having dropped clip).
package basics

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object LayoutKit {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = a.a_2.i0(composer, modifier)

    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, elevation > 0f,
            if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
