// Facade for the shrunk name androidx.compose.ui.layout.a_2 (CONVENTIONS 2.2): `d` is Modifier.onSizeChanged
// (ScreenComposable kind 5, ComposeScreensKt), its callback given the IntSize.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as Function1<IntSize, Any?>)(it) }
}
