// Stand-in under the shrunk name f8.n_2 for the install referrer state listener AppBridge.startEngine hands the
// stand-in referrer client (y6.n_2) when a referrer is already stored. That client never connects, so the listener is
// never called: only its constructor is written.
package f8

import android.content.Context

class n_2(val metaSource: String, val client: y6.n_2, val handler: Any?, val context: Context)
