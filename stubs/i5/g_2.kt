// Stand-in under the shrunk name i5.g_2 for OkHttp's DiskLruCache.Editor (OkHttp is not in the
// build). The stand-in cache keeps nothing: its sinks discard what they get.
package i5

import okio.blackholeSink

class g_2 {
    /** newSink(index) */
    fun t(index: Int): nc.F_2 = blackholeSink()

    /** abort(): nothing was written, so nothing is undone. */
    fun a() {
    }
}
