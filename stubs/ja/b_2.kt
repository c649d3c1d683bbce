// Facade for the shrunk name ja.b_2 (CONVENTIONS 2.2): `n0` is constraintlayout-compose 1.0's
// rememberConstraintLayoutMeasurePolicy(scope, remeasure state, measurer) as a hand-built ConstraintLayout calls it
// (guide/ComposeScreensKt.showListItem), which 1.1 no longer has: handed on to the stand-in PaywallSheetContent's
// same layout uses, app.components.LayoutHelpers.rememberMeasurePolicy (the measure policy, then the remeasure call).
package ja

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.DesignInfoProvider
import app.components.LayoutHelpers

object b_2 {
    @JvmStatic
    fun n0(scope: ConstraintLayoutScope, remeasure: MutableState<Any?>, measurer: DesignInfoProvider, composer: Composer) =
        LayoutHelpers.rememberMeasurePolicy(scope, remeasure, measurer, composer)
}
