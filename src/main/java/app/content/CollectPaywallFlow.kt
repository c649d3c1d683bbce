/*
 * Suspends while collecting a flow that ComposeOps.snapshotFlowOf builds from billingVM, and hands
 * each emitted value to a PaywallCollector that is given catalogPriceFormatted and trialDays.
 */
package app.content

import flow.PaywallCollector
import material.PlanState
import runtime.ComposeOps
import androidx.compose.runtime.MutableState as MutableValue
import app.ui.SwitchFunction0

suspend fun collectPaywallFlow(
    billingVM: PlanState,
    catalogPriceFormatted: MutableValue<String>,
    trialDays: MutableValue<Int>
) {
    ComposeOps.snapshotFlowOf(SwitchFunction0(billingVM, 29)).collect(PaywallCollector(8, catalogPriceFormatted, trialDays))
}
