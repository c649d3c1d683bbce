package app.codec2

import com.android.billingclient.api.BillingClient

/** A request waiting in BillingManager's queue until the Play billing client is connected. */
interface BillingClientCallback {
    fun onClientReady(client: BillingClient)
}
