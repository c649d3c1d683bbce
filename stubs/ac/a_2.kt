// Facade under the shrunk name ac.a_2 for OkHttp's Util.closeQuietly (OkHttp is not in the build):
// closes and ignores the IOException.
package ac

import java.io.Closeable
import java.io.IOException

object a_2 {
    @JvmStatic
    fun c(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            // Ignored, as the name says.
        }
    }
}
