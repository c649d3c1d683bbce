/*
 * Starts purchases and product queries through BillingManager. makePurchase checks connectivity
 * and looks up the cached SkuDetail for skuId. For subscriptions it picks an offer token, then
 * builds one ProductDetailsParams. Under the lock on BillingManager it stores a CueHolder as
 * payload and starts a connection whose PurchaseFlowStarter runs the flow. Failures up to that
 * point reach callback with codes 1, 2 or 4. queryAllPurchases queries each non-empty product list
 * and schedules a BooleanCallback.
 */
package iap

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.billing2.BillingManager
import app.billing2.PurchaseFlowStarter
import app.callbacks.BooleanCallback
import app.ui6.AppScreens
import app.core.CueHolder
import billing.PurchasesListener as BillingCallback
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import iap.cache.SkuDetailsCache
import iap.error.PurchaseError
import java.util.ArrayList

class IapManager private constructor() {
    companion object {
        @Volatile private var instance: IapManager? = null
        @JvmStatic fun getInstance(): IapManager = instance ?: synchronized(this) { instance ?: IapManager().also { instance = it } }
        @JvmStatic fun makePurchase(iap: IapManager?, activity: Activity, skuId: String, offerId: String, accountId: String, callback: PurchaseCallback) {
            val manager = activity.applicationContext.getSystemService("connectivity") as? ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = manager?.activeNetworkInfo
            // No ConnectivityManager or no active network counts as unavailable, which fails with
            // code 1.
            val available = activeNetworkInfo?.isAvailable ?: false
            if (!available) { Log.d("IapManager", "net error"); callback.onPurchaseFailed(PurchaseError(1, "iap network error")); return }
            // Only details cached by an earlier query can be bought; a missing entry fails with
            // code 2.
            val skuDetails: SkuDetail? = SkuDetailsCache.skuDetailMap[skuId]
            if (skuDetails == null) { Log.d("IapManager", "makePurchase stop, skuDetails is null, try again later"); callback.onPurchaseFailed(PurchaseError(2, "makePurchase stop, skuDetails is null, try again later")); return }
            try {
                val offerToken = pickOfferToken(skuDetails.getProductDetails())
                val paramsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
                val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                builder.setProductDetails(skuDetails.getProductDetails())
                // An empty token, as returned for in-app products, leaves the offer unset.
                if (offerToken.length > 0) builder.setOfferToken(offerToken)
                paramsList.add(builder.build())
                val bm = BillingManager.getInstance()
                val holder = CueHolder(2, skuDetails, callback)
                // Setting payload and starting the connection happen under the lock on bm, so
                // other code that locks bm sees both as one step.
                synchronized(bm) {
                    val context = activity.applicationContext
                    BillingManager.logBillingEvent(context, "startBilling")
                    bm.payload = holder
                    bm.startConnection(context, PurchaseFlowStarter(bm, paramsList, offerId, context, accountId, activity, holder))
                }
            } catch (e: Exception) { e.printStackTrace(); Log.d("IapManager", "makePurchase startBilling exception"); callback.onPurchaseFailed(PurchaseError(4, "makePurchase startBilling exception")) }
        }
        @JvmStatic fun queryAllPurchases(context: Context, callback: BillingCallback) {
            val inAppItems = ProductLists.inappProducts
            if (inAppItems.isNotEmpty()) {
                // Each type is queried only if its list is non-empty; the queries differ only in
                // type and SkuQueryCallback kind.
                BillingManager.getInstance().querySkuDetails(context, inAppItems, "inapp", SkuQueryCallback(1))
            }
            val subItems = ProductLists.subsProducts
            if (subItems.isNotEmpty()) {
                BillingManager.getInstance().querySkuDetails(context, subItems, "subs", SkuQueryCallback(2))
            }
            // Scheduled whether or not either list was queried.
            AppScreens.runDelayed(23, BooleanCallback(3, context, callback))
        }
        // For subscriptions, returns the token of the offer that has the cheapest pricing phase; otherwise "".
        private fun pickOfferToken(productDetails: ProductDetails): String {
            if ("subs" != productDetails.getProductType()) return ""
            val offers: List<ProductDetails.SubscriptionOfferDetails>? = productDetails.getSubscriptionOfferDetails()
            if (offers == null || offers.isEmpty()) return ""
            val minPrice = longArrayOf(java.lang.Long.MAX_VALUE)
            var bestToken = ""
            // Strict < keeps the earlier offer on ties. Example: offer A with phases 0 and 9990000
            // and offer B with 4990000 gives A, because its 0 phase is lowest.
            for (offer in offers) for (phase in offer.getPricingPhases().getPricingPhaseList()) { if (phase.getPriceAmountMicros() < minPrice[0]) { minPrice[0] = phase.getPriceAmountMicros(); bestToken = offer.getOfferToken() } }
            return bestToken
        }
    }
}
