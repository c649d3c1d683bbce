// Facade: androidx.compose.foundation.layout.PaddingModifiers, the name app/guide/VerseScreensKt.kt (the first
// commit's decompiled file, written over invented names) gives foundation-layout's padding and offset modifiers (the
// a_2 facade; Dp as plain floats; in the WithDefaults forms bit i of mask means argument i takes its default, 0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object PaddingModifiers {
    /** Modifier.padding(all.dp). */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = a_2.j(modifier, all)

    /** Modifier.padding(start, top, end, bottom) with defaults by mask. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        a_2.n(modifier, start, top, end, bottom, mask)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = a_2.k(modifier, horizontal, vertical)

    /** Modifier.padding(horizontal, vertical) with defaults by mask. */
    @JvmStatic fun symmetricPaddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        a_2.l(modifier, horizontal, vertical, mask)

    /** Modifier.offset(x.dp, y.dp). */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = a_2.h(modifier, x, y, 0)
}
