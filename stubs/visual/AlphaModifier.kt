// Facade: visual.AlphaModifier, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives Modifier.alpha (the O3.r_2 facade).
package visual

import androidx.compose.ui.Modifier

object AlphaModifier {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = O3.r_2.s(modifier, alpha)
}
