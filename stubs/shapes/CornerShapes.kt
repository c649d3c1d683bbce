// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// RoundedCornerShape(radius.dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
