package F4

import android.content.Context
import android.content.SharedPreferences
import app.analytics.AppGlobals

/**
 * The local record of owned items. CueHolder's "Item already owned" path saves the SKU with the time
 * it was seen; the purchase token and order id go with it (empty there).
 */
object b_2 {
    @JvmField
    val a: Lazy<SharedPreferences> = lazy {
        AppGlobals.getAppContext().getSharedPreferences("owned_items", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun b(time: Long, sku: String, purchaseToken: String, orderId: String) {
        a.value.edit()
            .putLong("$sku.time", time)
            .putString("$sku.token", purchaseToken)
            .putString("$sku.order_id", orderId)
            .apply()
    }
}
