package purchases

import com.android.billingclient.api.Purchase
import iap.cache.SkuDetailsCache

/**
 * Takes the purchase list the store answers (Purchase entries) and records the products of the
 * completed purchases in SkuDetailsCache.purchaseList, the list that BillingAds reads for ad-free
 * access and subscriptions. A pending purchase grants nothing until the store reports it purchased.
 */
object PurchaseHandler {
    @JvmStatic
    fun handle(purchases: ArrayList<*>) {
        val owned = SkuDetailsCache.getInstance().purchaseList
        synchronized(owned) {
            for (entry in purchases) {
                val purchase = entry as? Purchase ?: continue
                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                for (product in purchase.products) {
                    if (!owned.contains(product)) {
                        owned.add(product)
                    }
                }
            }
        }
    }
}
