package app.guide

import androidx.compose.runtime.MutableState

/**
 * What UpgradeAction's purchases (kinds 0 and 1) run once the purchase is done: the loading state ends and the
 * view model reads the subscription again (refreshFlag), as app.calendar.SubscribeCallback does for the paywall
 * sheet's view model. kind says the plan (1 monthly, 0 yearly: UpgradeAction's order); nothing else differs.
 */
class PurchaseResultCallback(
    private val viewModel: VerseViewModel,
    private val loading: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (loading as MutableState<Boolean>).value = false
        viewModel.refreshFlag()
    }
}
