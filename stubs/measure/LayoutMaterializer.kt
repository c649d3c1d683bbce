// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// an inlined Layout's modifier materializer (the y0.W_2 facade).
package measure

import androidx.compose.ui.Modifier

object LayoutMaterializer {
    /** Upcast, not cast: a Kotlin cast to Function3 checks the arity, and the materializer is a composable lambda (arity 2). */
    @JvmStatic fun materialize(modifier: Modifier): Function3<*, *, *, *> = y0.W_2.j(modifier)
}
