package app.analytics2

import android.content.Context
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reports one completed purchase to the purchase report server, as PurchaseReportCoroutine calls
 * it (on the IO dispatcher, failures caught there). The server's address is a setting: the
 * [PREFS] preference [KEY_URL], which a run or test points at this machine. With no address set,
 * or no purchase, nothing is sent.
 */
class ReportCoroutine(
    private val purchase: Purchase?,
    private val skuDetail: SkuDetail?,
    private val context: Context,
    private val type: String
) {
    suspend fun run() {
        val purchase = purchase ?: return
        val address = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_URL, null) ?: return
        val json = JSONObject().apply {
            put("packageName", purchase.packageName)
            put("subscriptionId", purchase.products.firstOrNull())
            put("token", purchase.purchaseToken)
            put("orderId", purchase.orderId)
            put("type", type)
            val offer = skuDetail?.productDetails?.oneTimePurchaseOfferDetails
            if (offer != null) {
                put("value", offer.priceAmountMicros)
                put("currency", offer.priceCurrencyCode)
            }
        }
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toString().toByteArray()) }
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val PREFS = "purchase_report"
        const val KEY_URL = "server_url"
    }
}
