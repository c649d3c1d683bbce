package app.purchase

import android.app.Activity
import app.analytics2.BillingAds
import app.analytics2.ToastCoroutine
import app.ui.SwitchFunction0
import iap.PurchaseCallback
import iap.error.PurchaseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result of the remove-ads purchase that BillingAds.showAdIfReady starts (kind 5). The notices need
 * the main thread, so both outcomes run on BillingAds.scope.
 */
class PurchaseResultHandler(
    private val kind: Int,
    private val onDone: SwitchFunction0,
    private val activity: Activity
) : PurchaseCallback {
    // A cancelled purchase changes nothing and shows nothing.
    override fun onCancel() {
    }

    // ToastCoroutine marks the user ad-free, runs onDone and shows the notice.
    override fun onItemsChanged(items: List<*>?) {
        BillingAds.scope.launch(block = ToastCoroutine(onDone, activity, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPurchaseFailed(error: PurchaseError) {
        BillingAds.scope.launch {
            BillingAds.showPurchaseTip(activity, false, error)
        }
    }
}
