// Facade: m0.d_2 is Compose's ColorSpaces under its shrunk name (androidx.compose.ui.graphics.colorspace).
// Its field t is Oklab, the space Compose's Color vector converter packs a colour in (alpha first, then the
// three components), as app/animation/VectorConverters variant 2 does.
package m0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    @JvmField
    val t: ColorSpace = ColorSpaces.Oklab
}
