// Stand-in for OkHttp's internal Http2Reader under its shrunk name (gc.r_2), whose frame loop R8 merged
// into app.ui.SwitchAction kind 2 (Http2Connection.ReaderRunnable). OkHttp's own class is internal and
// nothing in the app builds one, so this reader has no frames: a(requireSettings, handler) = nextFrame.
package gc

import java.io.Closeable

class r_2 : Closeable {
    fun a(requireSettings: Boolean, handler: Any): Boolean = false
    override fun close() {}
}
