package app.base

import androidx.compose.runtime.MutableState

/*
 * app.base names PaywallSheetContent builds (the first commit has no files of these names):
 * PurchaseAction(context, monthly buy, yearly buy, selectedPlan, 8) = app/ui/ActionInvoker.kt kind 8, the same
 * (host, payload, extra, state, kind) constructor (guide_subscribe_click, then the chosen plan's purchase).
 */
typealias PurchaseAction = app.ui.ActionInvoker

/**
 * StateToggle(state, kind), the settings page's banner (28) and first option (29): flips the Boolean the state
 * holds (from its name; nothing else shows what the two states stand for).
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !((state.value as? Boolean) ?: false)
    }
}
