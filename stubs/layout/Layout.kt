// Facade: the layout.* names app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over invented
// packages) gives foundation-layout: the arrangements (layouts.Arrangements), the measure policies of an inlined
// Box/Column/Row (the D.r_2, D.y_2, D.h0_2 facades), Box(modifier) without content, and the two names its imports took
// from foundation-layout itself, where they are not reachable: BoxScopeInstance (internal; its align is
// BoxScope.align) and FillElement (private; fillMaxWidth's element, a Modifier).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias Arrangements = layouts.Arrangements

typealias FillElement = Modifier

object BoxLayout {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) of an inlined Box. */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        D.r_2.c(alignment, propagateMinConstraints, composer)

    /** Box(modifier) without content. */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = D.r_2.a(modifier, composer, changed)
}

object ColumnMeasure {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) of an inlined Column. */
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        D.y_2.a(arrangement, alignment, composer)
}

object RowMeasure {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) of an inlined Row. */
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        D.h0_2.a(arrangement, alignment, composer)
}

/** The BoxScope an inlined Box hands its content (the b_2 facade): align(modifier, alignment) = modifier.align(alignment). */
class BoxScopeInstance private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier =
        with(androidx.compose.foundation.layout.b_2.a) { modifier.align(alignment) }

    companion object {
        @JvmField val INSTANCE = BoxScopeInstance()
    }
}
