// Stand-in for AppLovin's shrunk com.applovin.impl.sdk.network.f_2 (an ad SDK's internal Runnable, not rebuilt here),
// called members only: SyncManager hands it a queued storage upload (kind 20) to run on the upload executor. The
// stand-in storage never queues an upload (StorageUpload.hasPending is false), so running it does nothing.
package com.applovin.impl.sdk.network

class f_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
