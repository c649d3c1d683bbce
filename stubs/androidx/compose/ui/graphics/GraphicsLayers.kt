// Facade: androidx.compose.ui.graphics.GraphicsLayers, the name app/guide/VerseScreensKt.kt (the first commit's
// decompiled file, written over invented names) gives Modifier.graphicsLayer(block) (the a_2 facade).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object GraphicsLayers {
    @JvmStatic fun graphicsLayer(modifier: Modifier, block: Function1<*, *>): Modifier = a_2.a(modifier, block)
}
