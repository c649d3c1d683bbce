// ContentScale.Companion under its shrunk name (compose-ui); R8 named its fields in declaration order: Crop = a, Fit = b.
package y0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
