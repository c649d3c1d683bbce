package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * LayoutHelpers.rememberMeasurePolicy(scope, remeasure, measurer) as PaywallSheetContent kind 0 calls it for its
 * hand-built ConstraintLayout: constraintlayout-compose 1.0's rememberConstraintLayoutMeasurePolicy, which 1.1 no
 * longer has. The form it lays out sets no constraints, which ConstraintLayout places at the top start: a top-start
 * box policy; the second value asks for a new measure by flipping the remeasure state, as 1.0's did.
 */
object LayoutHelpers {
    @JvmStatic
    fun rememberMeasurePolicy(
        scope: ConstraintLayoutScope, remeasure: MutableState<Any?>, measurer: DesignInfoProvider, composer: Composer
    ): Pair<MeasurePolicy, () -> Unit> {
        val policy = D.r_2.c(Alignment.TopStart, false, composer)
        return Pair(policy, { remeasure.value = !(remeasure.value as Boolean) })
    }
}
