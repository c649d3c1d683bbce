// Stand-in under the shrunk name y6.n_2 for the Play Install Referrer client (InstallReferrerClient), as
// AppBridge.startEngine builds it (context, 1) and starts its connection (e). The install referrer service is not
// here: no connection is made, so the state listener is never called.
package y6

import android.content.Context

class n_2(val context: Context, val kind: Int) {
    fun e(listener: Any?) {
    }
}
