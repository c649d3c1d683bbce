package app.reminder2

import android.content.Context
import app.billing2.BillingManager
import app.codec2.BillingClientCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * BillingManager.startConnection's connection listener. When the client is set up it becomes the manager's shared
 * client and the queued requests run on it, in order. When setup fails the queued requests are dropped unanswered
 * (nothing is bought or restored) and the next request connects again; so does the first request after a
 * disconnect.
 */
class Holder(
    private val manager: BillingManager,
    private val context: Context,
    private val client: BillingClient
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        val code = result.responseCode
        BillingManager.logBillingEvent(context, "onBillingSetupFinished $code")
        val ready = code == BillingClient.BillingResponseCode.OK
        val waiting: ArrayList<BillingClientCallback>
        synchronized(manager) {
            @Suppress("UNCHECKED_CAST")
            val queue = manager.pendingServiceConnectionRequests as ArrayList<BillingClientCallback>
            waiting = ArrayList(queue)
            queue.clear()
            if (ready) {
                manager.billingClient = client
            } else {
                manager.inAppBillingSupported = false
            }
        }
        if (!ready) {
            client.endConnection()
            return
        }
        for (callback in waiting) {
            callback.onClientReady(client)
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingManager.logBillingEvent(context, "onBillingServiceDisconnected")
        synchronized(manager) {
            if (manager.billingClient === client) {
                manager.billingClient = null
            }
            manager.inAppBillingSupported = false
        }
    }
}
