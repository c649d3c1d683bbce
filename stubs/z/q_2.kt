// The shrunk name z.q_2 = foundation's BorderStroke (CONVENTIONS 2.3): its constructor as the decompiled Kotlin calls it,
// the width as the raw Dp float.
package z

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun q_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
