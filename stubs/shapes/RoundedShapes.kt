// Facade: shapes.RoundedShapes, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives foundation's RoundedCornerShape: one radius (the K.e_2 facade) or four corners
// (topStart, topEnd, bottomEnd, bottomStart; Dp as plain floats; bit i of mask: corner i takes its default, 0.dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun uniform(radius: Float): RoundedCornerShape = K.e_2.a(radius)

    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic fun topCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp, if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp, if (mask and 8 != 0) 0.dp else bottomStart.dp
        )
}
