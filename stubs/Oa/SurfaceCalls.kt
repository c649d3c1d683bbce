// The composable behind the facade Oa.d_2.K: material's Surface(modifier, shape, color, contentColor, border,
// elevation, content) (SurfaceKt.Surface-F-jzlyU) with the colours as raw longs and the elevation as the raw Dp float,
// with the shrunk default mask (bit 3: contentColor takes contentColorFor(color); bit 5: elevation 0.dp).
@file:JvmName("SurfaceCalls")

package Oa

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: @Composable () -> Unit, defaults: Int,
) {
    val background = if (defaults and 4 != 0) Color.White else Color(color.toULong())
    Surface(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
        color = background,
        contentColor = if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
        border = if (defaults and 16 != 0) null else border,
        elevation = if (defaults and 32 != 0) 0.dp else elevation.dp,
        content = content,
    )
}
