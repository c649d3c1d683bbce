// Stand-in for Vungle's shrunk com.vungle.ads.internal.downloader.h_2 (an R8-merged Runnable in an ad SDK's package,
// not rebuilt here), called members only: AppBridge.sendEvent posts it (kind 18) to send an event to the Flutter
// engine on the main thread. The engine is not here (a send never reaches it, see W3.n_2), so running it does nothing.
package com.vungle.ads.internal.downloader

class h_2(val target: Any?, val event: String, val data: String, val kind: Int) : Runnable {
    override fun run() {
    }
}
