package app.reminder2

import android.content.Context
import app.billing2.BillingManager
import app.codec2.BillingClientCallback
import app.plan.RatingCacheStore
import codec.MouseCursorCodec
import listener.AdListener2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * BillingManager.startConnection's connection listener. When the client is set up it becomes the manager's shared
 * client and the queued requests run on it, in order. When setup fails the queued requests are dropped unanswered
 * (nothing is bought or restored) and the next request connects again; so does the first request after a
 * disconnect.
 *
 * The shrinker merged a Flutter method channel into this class too (SupportUtils opens the spellcheck and
 * deferred-component channels with it); with no Flutter engine in this app, the channel only keeps its handler.
 */
class Holder : BillingClientStateListener {
    private lateinit var manager: BillingManager
    private lateinit var context: Context
    private lateinit var client: BillingClient
    private var listener: AdListener2? = null

    constructor(manager: BillingManager, context: Context, client: BillingClient) {
        this.manager = manager
        this.context = context
        this.client = client
    }

    constructor(messenger: RatingCacheStore, name: String, codec: MouseCursorCodec, taskQueue: Int)

    fun registerListener(listener: AdListener2) {
        this.listener = listener
    }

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
