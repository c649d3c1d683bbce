// Facade for the shrunk name androidx.compose.foundation.layout.a_2 (CONVENTIONS 2.2): R8 merged
// foundation-layout PaddingKt, OffsetKt and AspectRatioKt. Dp arguments arrive as plain floats; in
// the `$default` forms bit i of mask means "argument i takes its default" (0.dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a_2 {
    private fun orDefault(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst). */
    @JvmStatic fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** Modifier.offset(offset) with a density-aware block. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset { (offset as Function1<Density, IntOffset>).invoke(this) }

    /** Modifier.offset(x.dp, y.dp) with defaults by mask. */
    @JvmStatic fun h(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(orDefault(x, mask, 1).dp, orDefault(y, mask, 2).dp)

    /**
     * Modifier.padding(all.dp) under a second shrunk name: the chat's context card pads its quote row by
     * e(fillMaxWidth, 1f) before clip, border and background, the chain MarkdownRenderer's renderCitation
     * writes as .fillMaxWidth().padding(1.dp).
     */
    @JvmStatic fun e(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(all.dp). */
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding(horizontal.dp, vertical.dp). */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * The same padding as the decompiled Kotlin writes it where the vertical Dp is a whole number (the error item's retry
     * row, 14 by 7; the logout row, 66 by 0): the vertical value arrives as an Int.
     */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** Modifier.padding(horizontal.dp, vertical.dp) with defaults by mask. */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(orDefault(horizontal, mask, 1).dp, orDefault(vertical, mask, 2).dp)

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp) with defaults by mask. */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            orDefault(start, mask, 1).dp, orDefault(top, mask, 2).dp,
            orDefault(end, mask, 4).dp, orDefault(bottom, mask, 8).dp,
        )
}
