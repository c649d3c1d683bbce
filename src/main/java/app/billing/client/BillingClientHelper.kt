package app.billing.client

import android.app.Activity
import app.analytics2.BillingAds
import app.analytics2.PurchaseCheckCoroutine
import billing.PurchasesListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener of BillingAds.restorePurchases: the purchases found go to PurchaseCheckCoroutine, which
 * runs onSuccess when a subscription is among them and onFailure otherwise, each with its notice
 * (showTip is handed on as the notice's flag).
 */
class BillingClientHelper : PurchasesListener {
    @JvmField
    var onSuccess: () -> Unit = {}

    @JvmField
    var activity: Activity? = null

    @JvmField
    var onFailure: () -> Unit = {}

    @JvmField
    var showTip = false

    override fun onPurchasesUpdated(lisName: ArrayList<*>) {
        // restorePurchases sets the activity before it connects; without one there is nothing to
        // report to.
        val activity = activity ?: return
        BillingAds.scope.launch(
            block = PurchaseCheckCoroutine(ArrayList(lisName), onSuccess, activity, onFailure, showTip, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    // A restore only reports what it finds; a change of the stored purchases is LocaleHelper's job.
    override fun onPurchasesChanged(lisName: ArrayList<*>) {
    }
}
