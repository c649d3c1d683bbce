// Facade: widgets.Borders, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives foundation's Modifier.border(width.dp, color, shape) (color as the raw Color long).
package widgets

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    @JvmStatic fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
