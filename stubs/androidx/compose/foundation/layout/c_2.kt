// Facade for the shrunk name androidx.compose.foundation.layout.c_2 = foundation-layout SizeKt
// (CONVENTIONS 2.2). The Dp arguments arrive as plain floats (value class unboxed by the shrinker).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxHeight(fraction). */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** Modifier.fillMaxSize(fraction). */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(height.dp). */
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(size.dp). */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width.dp, height.dp). */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
