// The call behind the facade a.a_2.k1: ui's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with the
// elevation as the raw Dp float and the colours as raw longs, in its $default form (bit i of mask: argument i, counted
// from elevation, takes its default; R8 dropped clip, which keeps its default, elevation > 0).
@file:JvmName("ShadowCalls")

package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
    modifier.shadow(
        elevation.dp,
        if (mask and 2 != 0 || shape == null) RectangleShape else shape,
        elevation > 0f,
        if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
        if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
    )
