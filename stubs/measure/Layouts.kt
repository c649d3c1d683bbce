// Facade: measure.Layouts, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over
// invented packages) gives an inlined Layout's modifier materializer (LayoutMaterializer, the y0.W_2 facade).
package measure

import androidx.compose.ui.Modifier

object Layouts {
    @JvmStatic fun materializerOf(modifier: Modifier): Function3<*, *, *, *> = LayoutMaterializer.materialize(modifier)
}
