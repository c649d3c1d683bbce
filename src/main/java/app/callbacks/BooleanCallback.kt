package app.callbacks

import android.content.Context
import app.billing2.BillingManager
import app.codec2.BillingClientCallback
import billing.PurchasesListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The follow-up of IapManager.queryAllPurchases (kind 3): once the billing client is connected,
 * asks the store for the one-time and the subscription purchases and gives them to the listener,
 * first as the purchase list (onPurchasesUpdated), then as a change (onPurchasesChanged), so the
 * purchase state cached from the old list is dropped. Without a connection, or when either query
 * fails, the listener hears nothing and what is known stays.
 */
class BooleanCallback(
    private val kind: Int,
    private val context: Context,
    private val listener: PurchasesListener
) : Runnable {
    override fun run() {
        BillingManager.getInstance().startConnection(context, object : BillingClientCallback {
            override fun onClientReady(client: BillingClient) {
                val inAppParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
                client.queryPurchasesAsync(inAppParams) { inAppResult, inAppPurchases ->
                    val subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                    client.queryPurchasesAsync(subsParams) { subsResult, subsPurchases ->
                        val ok = BillingClient.BillingResponseCode.OK
                        if (inAppResult.responseCode == ok && subsResult.responseCode == ok) {
                            val purchases = ArrayList<Purchase>(inAppPurchases)
                            purchases.addAll(subsPurchases)
                            listener.onPurchasesUpdated(purchases)
                            listener.onPurchasesChanged(purchases)
                        }
                    }
                }
            }
        })
    }
}
