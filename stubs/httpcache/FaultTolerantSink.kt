// Stand-in for OkHttp's FaultHidingSink (okhttp3.internal.cache, internal to okhttp), which BillingManager's merged
// HTTP-cache editor wraps around the file it writes: after the first failed write, close or flush it drops
// everything and tells onException once.
package httpcache

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

class FaultTolerantSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrors) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
