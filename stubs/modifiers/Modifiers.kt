// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// Alignment's constants and the empty Modifier.
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
