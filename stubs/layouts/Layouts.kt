// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// the foundation layout API: the scopes of Box/Column/Row content, their arrangements and the measure policies of
// an inlined Box/Column/Row (the D.r_2, D.y_2, D.h0_2 facades). app/guide/VerseScreensKt.kt reaches the arrangements as
// layout.Arrangements.
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope
typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
typealias RowContentScope = androidx.compose.foundation.layout.RowScope

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement.spacedBy(space.dp) (the D.j_2 facade). */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = D.j_2.g(space)
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        D.r_2.c(alignment, propagateMinConstraints, composer)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        D.y_2.a(arrangement, alignment, composer)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        D.h0_2.a(arrangement, alignment, composer)
}
