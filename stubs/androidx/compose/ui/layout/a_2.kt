// Facade for the shrunk name androidx.compose.ui.layout.a_2 (CONVENTIONS 2.2): `d` is Modifier.onGloballyPositioned
// (ScreenComposable kind 5, ComposeScreensKt), its callback given the LayoutCoordinates (the first commit's reader,
// language/StateUpdateListener kind 28, reads them as such).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned { (onGloballyPositioned as Function1<LayoutCoordinates, Any?>)(it) }
}
