package app.billing2

import android.app.Activity
import android.content.Context
import app.codec2.BillingClientCallback
import app.core.CueHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

/**
 * Opens the Play purchase screen for the products of IapManager.makePurchase once the client is
 * connected. The ids go along as the purchase's obfuscated account and profile ids.
 */
class PurchaseFlowStarter(
    private val manager: BillingManager,
    private val productDetailsParams: ArrayList<BillingFlowParams.ProductDetailsParams>,
    private val offerId: String,
    private val context: Context,
    private val accountId: String,
    private val activity: Activity,
    private val holder: CueHolder
) : BillingClientCallback {
    override fun onClientReady(client: BillingClient) {
        BillingManager.logBillingEvent(context, "launchBillingFlow")
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .setObfuscatedAccountId(accountId)
            .setObfuscatedProfileId(offerId)
            .build()
        val result = client.launchBillingFlow(activity, params)
        // A screen that did not open is reported like a failed purchase: "code # message", the
        // form CueHolder.onPurchaseFailed reads ("7 # Item already owned").
        val code = result.responseCode
        if (code != BillingClient.BillingResponseCode.OK) {
            holder.onPurchaseFailed("$code # ${BillingManager.getResponseMessage(code)}")
        }
    }
}
