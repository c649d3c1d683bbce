package app.billing.store

import com.android.billing.data.PurchaseData
import iap.cache.SkuDetailsCache

/**
 * The owned products as one value: the product ids SkuDetailsCache.purchaseList holds, the list BillingAds reads for
 * ad-free access and subscriptions.
 */
object BillingHelper {
    /** A copy of the owned product ids. */
    @JvmStatic
    fun load(): PurchaseData {
        val owned = SkuDetailsCache.getInstance().purchaseList
        synchronized(owned) {
            return PurchaseData(ArrayList(owned))
        }
    }

    /** Replaces the owned product ids with data's. */
    @JvmStatic
    fun save(data: PurchaseData) {
        val owned = SkuDetailsCache.getInstance().purchaseList
        synchronized(owned) {
            owned.clear()
            owned.addAll(data.purchaseList)
        }
    }
}
