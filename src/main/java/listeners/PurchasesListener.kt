package listeners

import android.content.Context
import app.billing2.BillingManager
import app.core.CueHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import iap.PurchaseCallback

/**
 * The billing client's purchase listener (BillingManager.startConnection). A purchase screen's outcome goes to the
 * CueHolder that IapManager.makePurchase left in the manager's payload: completed purchases are logged
 * (iap_mapping), acknowledged and handed to its PurchaseCallback; any other answer is reported as "code # message"
 * through CueHolder.onPurchaseFailed, which tells a cancel and an owned item from a failure.
 */
class PurchasesListener(private val manager: BillingManager, private val context: Context) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val code = result.responseCode
        BillingManager.logBillingEvent(context, "onPurchasesUpdated $code")
        val holder = synchronized(manager) { manager.payload as? CueHolder }
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                BillingManager.logPurchaseMapping(context, purchase)
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    manager.acknowledgePurchase(context, purchase)
                }
            }
            (holder?.secondary as PurchaseCallback?)?.onItemsChanged(purchases)
            return
        }
        holder?.onPurchaseFailed("$code # ${BillingManager.getResponseMessage(code)}")
    }
}
