package iap

import android.util.Log
import billing.ProductQueryListener

/** How IapManager.queryAllPurchases's product query ended: kind 1 one-time products, 2 subscriptions. */
class SkuQueryCallback(private val kind: Int) : ProductQueryListener {
    override fun onQuerySuccess(store: String) {
        Log.d("IapManager", "query $kind success: $store")
    }

    override fun onQueryFailed(err: String) {
        Log.d("IapManager", "query $kind failed: $err")
    }
}
