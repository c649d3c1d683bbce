// Stand-in for Vungle's shrunk com.vungle.ads.internal.util.v_2, called members only: CallbackRunnable's kinds 4
// and above hand it a callback to run on the SDK's own threads. The Vungle SDK is not rebuilt, so it runs nothing.
package com.vungle.ads.internal.util

object v_2 {
    @JvmStatic
    fun a(callback: () -> Unit) {
    }

    @JvmStatic
    fun b(callback: () -> Unit) {
    }
}
