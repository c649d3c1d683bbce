// Facade: androidx.compose.foundation.layout.SizeModifiers, the name app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented names) gives foundation-layout's size modifiers (the c_2 facade where it has
// them; Dp as plain floats; bit i of a mask means argument i takes its default).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = c_2.e(modifier, fraction)

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = c_2.d(modifier, fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = c_2.g(modifier, height)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = c_2.p(modifier, width)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = c_2.m(modifier, size)

    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = c_2.n(modifier, width, height)

    /** Modifier.widthIn(min.dp, max.dp) with defaults by mask (Dp.Unspecified). */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Modifier.wrapContentHeight() (the mask leaves align and unbounded at their defaults). */
    @JvmStatic fun wrapContentHeight(modifier: Modifier, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier = modifier.wrapContentHeight()

    /** Modifier.fillMaxWidth(): the whole-width FillElement (its class is private to foundation-layout). */
    @JvmField val fillMaxWidthElement: Modifier = Modifier.fillMaxWidth()
}
