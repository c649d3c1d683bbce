/*
 * Turns a list of product ids into one product-details query of a single type. onClientReady runs
 * once the billing client is connected, and the answer arrives later in the callback. The callback
 * fills SkuDetailsCache.skuDetailMap before it notifies the listener, so a listener that reads the
 * cache on success sees the new entries.
 */
package app.billing2

import android.content.Context
import app.codec2.BillingClientCallback
import billing.ProductQueryListener
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import iap.cache.SkuDetailsCache

/**
 * BillingManager.querySkuDetails once the client is connected: asks the store about the product
 * ids of one type ("inapp" or "subs") and keeps each answer in SkuDetailsCache under its id.
 */
class SkuQueryCallback(
    private val manager: BillingManager,
    private val skuList: ArrayList<*>,
    private val skuType: String,
    private val context: Context,
    private val listener: ProductQueryListener
) : BillingClientCallback {
    override fun onClientReady(client: BillingClient) {
        val products = skuList.map {
            // Each id is cast to String, so a list holding any other element throws here before
            // the query is sent.
            QueryProductDetailsParams.Product.newBuilder().setProductId(it as String).setProductType(skuType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, details ->
            val code = result.responseCode
            if (code == BillingClient.BillingResponseCode.OK) {
                for (productDetails in details.productDetailsList) {
                    SkuDetailsCache.skuDetailMap[productDetails.productId] = SkuDetail(productDetails)
                }
                listener.onQuerySuccess(skuType)
            } else {
                // On failure the listener gets only the message, not the type, and the cache is
                // left as it was.
                listener.onQueryFailed(BillingManager.getResponseMessage(code))
            }
        }
    }
}
