// Stand-in for the Flutter embedding's DartExecutor.DefaultBinaryMessenger under its shrunk name (the
// Flutter engine is not served): hands every call on to the messenger it wraps (field a).
package h8

import java.nio.ByteBuffer

class c_2(@JvmField val a: Any?) : cb.f_2 {
    private val messenger: cb.f_2
        get() = a as cb.f_2

    override fun b(options: cb.g_2): c7.e_2 = messenger.b(options)

    override fun j(channel: String, handler: cb.d_2?) {
        messenger.j(channel, handler)
    }

    override fun n(channel: String, handler: cb.d_2?, taskQueue: c7.e_2?) {
        messenger.n(channel, handler, taskQueue)
    }

    override fun q(channel: String, message: ByteBuffer?, callback: cb.e_2?) {
        messenger.q(channel, message, callback)
    }
}
