// Facade for the closeQuietly of Okio/Coil (internal there), under the name BillingManager's merged image-cache editor
// calls: closes, ignoring checked failures; a RuntimeException is still thrown (OkHttp's closeQuietly).
package ioutil

import java.io.Closeable
import okhttp3.internal.closeQuietly

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        closeable?.closeQuietly()
    }
}
