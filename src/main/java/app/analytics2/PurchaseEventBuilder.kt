/*
 * Assembles a purchase-event JSON string from the purchase, its SKU price, the Firebase app
 * instance id, the advertising id, pending tracking params and a detected country. The coroutine
 * first suspends until Firebase's task completes, then fetches the advertising id. A failure in
 * either lookup yields null or an empty string instead of aborting.
 */
package app.analytics2

import activitytracker.AppBridge
import android.content.Context
import app.ads.AdDebugUtils
import app.ads.ui.AdScreens
import com.android.billing.data.SkuDetail
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Build event JSON from [type], [purchase] and [skuDetail].
 * Returns JSON string if valid subscription id exists, otherwise null.
 */
suspend fun buildEventJson(
    ctx: Context,
    type: String,
    purchase: Purchase,
    skuDetail: SkuDetail,
): String? {
    // The first product of the purchase is used as the subscription id
    val subscriptionId = purchase.products.firstOrNull() ?: return null

    val currency = skuDetail.priceCurrencyCode
    val micros = skuDetail.priceAmountMicros

    // The listener resumes exactly once. A failed task gives null, and put with a null value drops
    // the appInstanceId key.
    val gai = suspendCoroutine<String?> { continuation ->
        FirebaseAnalytics.getInstance(ctx).appInstanceId.addOnCompleteListener { task ->
            continuation.resume(if (task.isSuccessful) task.result as String? else null)
        }
    }

    val appContext = ctx.applicationContext
    // getAdvertisingIdInfo blocks and throws on the main thread. Any exception leaves adid empty.
    val adInfo = try {
        AdvertisingIdClient.getAdvertisingIdInfo(appContext.applicationContext)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val adid: String = adInfo?.id ?: ""

    val json = JSONObject().apply {
        put("packageName", purchase.packageName)
        put("subscriptionId", subscriptionId)
        put("token", purchase.purchaseToken)
        // An empty or missing order id becomes null, so the orderId key is omitted.
        put("orderId", purchase.orderId.takeIf { !it.isNullOrEmpty() })
        put("appInstanceId", gai)
        put("value", micros)
        put("currency", currency)
        // For example, 0 micros gives 1 and 990000 gives 0.
        put("isFree", if (micros == 0L) 1 else 0)
        put("type", type)
        // When the pending params have no entry, tag and campaign fall back to empty strings.
        put("tag", AppBridge.pendingParams[AdScreens.decodeText("", "")] as String? ?: "")
        put("g_ad_id", adid)
        put("campaign", AppBridge.pendingParams[AdScreens.decodeText("", "")] as String? ?: "")
        put("country", AdDebugUtils.detectCountryCode(ctx))
        put("is_product", 1)
    }
    return json.toString()
}
