// Facade under the shrunk name ac.a_2 for OkHttp's Util.closeQuietly: closes and ignores a
// checked failure.
package ac

import java.io.Closeable
import okhttp3.internal.closeQuietly

object a_2 {
    @JvmStatic
    fun c(closeable: Closeable?) {
        closeable?.closeQuietly()
    }
}
