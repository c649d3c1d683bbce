// The shrunk name l0.N_2 = compose-ui-graphics SolidColor (CONVENTIONS 2.3): its constructor as the decompiled Kotlin
// calls it, the colour as the raw long.
package l0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun N_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
