package app.billing2

import android.content.Context
import app.codec2.BillingClientCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/**
 * BillingManager.acknowledgePurchase's queue entry: once the client is connected, acknowledges the purchase by its
 * token (Play refunds a purchase left unacknowledged) and logs the store's answer as a billing event.
 */
class AcknowledgeCallback(
    private val manager: BillingManager,
    private val purchase: Purchase,
    private val context: Context
) : BillingClientCallback {
    override fun onClientReady(client: BillingClient) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            BillingManager.logBillingEvent(context, "acknowledgePurchase " + result.responseCode)
        }
    }
}
