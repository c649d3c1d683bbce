// Facade for the closeQuietly of Okio/Coil (internal there), under the name BillingManager's merged image-cache editor
// calls: closes, ignoring checked failures; a RuntimeException is still thrown.
package ioutil

import java.io.Closeable

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
