// Stand-ins under shrunk names for ExoPlayer's Util.closeQuietly (u_2.f) and Assertions.checkState
// (b_2.h); the closing hands on to OkHttp's, b_2.c to media3's Assertions.checkArgument.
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

    // media3's Assertions.checkArgument(expression, message), the message first as CueHolder passes it.
    @JvmStatic
    fun c(errorMessage: String, expression: Boolean) {
        androidx.media3.common.util.Assertions.checkArgument(expression, errorMessage)
    }
}
