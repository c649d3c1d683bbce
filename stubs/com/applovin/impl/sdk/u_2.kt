// Stand-in for AppLovin's shrunk com.applovin.impl.sdk.u_2 (an R8-merged Runnable in an ad SDK's package, not rebuilt
// here), called members only: ChannelDispatcher posts it to the main thread to send a page event to the Flutter
// engine from another thread. The engine is not here (a send never reaches it, see W3.n_2), so running it does nothing.
package com.applovin.impl.sdk

class u_2(val target: Any?, val name: String, val flag: Boolean, val callback: Function0<*>) : Runnable {
    override fun run() {
    }
}
