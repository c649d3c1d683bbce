package iap.cache

import com.android.billing.data.SkuDetail

/**
 * Product details answered by the store, by product id, and the product ids the user owns. Both
 * start empty: until the store answers, nothing is priced and nothing is purchased.
 */
class SkuDetailsCache private constructor() {
    @JvmField
    val purchaseList = ArrayList<String>()

    companion object {
        @JvmField
        val skuDetailMap = HashMap<String, SkuDetail>()

        @Volatile
        private var instance: SkuDetailsCache? = null

        @JvmStatic
        fun getInstance(): SkuDetailsCache =
            instance ?: synchronized(this) { instance ?: SkuDetailsCache().also { instance = it } }
    }
}
