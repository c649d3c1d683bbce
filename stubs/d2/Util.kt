// Stand-ins under shrunk names for ExoPlayer's Util.closeQuietly (u_2.f) and Assertions.checkState
// (b_2.h) (ExoPlayer is not in the build); the closing hands on to OkHttp's.
package d2

import java.io.Closeable
import okhttp3.internal.closeQuietly

object u_2 {
    @JvmStatic
    fun f(closeable: Closeable?) {
        closeable?.closeQuietly()
    }
}

object b_2 {
    @JvmStatic
    fun h(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }
}
