/*
 * Reports a completed purchase. It passes the first purchase, the cached SKU detail and a label
 * mapped from the product id to ReportCoroutine on the IO dispatcher, and prints any exception
 * instead of rethrowing it.
 */
package app.analytics2

import android.content.Context
import iap.cache.SkuDetailsCache
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseReportCoroutine(
    private val purchases: List<Purchase>?,
    private val productId: String,
    private val context: Context
) {
    suspend fun run() {
        try {
            // A null or empty list gives a null purchase, and it is still reported; an unlisted
            // product id is labelled "unknown".
            val purchase = purchases?.firstOrNull()
            val skuDetail = SkuDetailsCache.skuDetailMap[productId] as SkuDetail?
            val adFree = when (productId) {
                "bible_29.99_year" -> "aichat_yearly"
                "holy.bible.kjv.verse.audio.removeads" -> "removeads"
                "bible_4.99_month" -> "aichat_monthly"
                else -> "unknown"
            }
            withContext(Dispatchers.IO) {
                ReportCoroutine(purchase, skuDetail, context, adFree).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
