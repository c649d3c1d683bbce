// Stand-in for the Flutter embedding's DartMessenger under its shrunk name (the Flutter engine is
// not served). The engine is never attached, so no message is delivered: handlers are kept per
// channel, a send gets no reply.
package Wa

import io.flutter.embedding.engine.FlutterJNI
import java.nio.ByteBuffer

class i_2(@JvmField val flutterJNI: FlutterJNI) : cb.f_2 {
    @JvmField
    val handlers = HashMap<String, cb.d_2>()

    override fun b(options: cb.g_2): c7.e_2 = object : c7.e_2 {}

    override fun j(channel: String, handler: cb.d_2?) {
        n(channel, handler, null)
    }

    override fun n(channel: String, handler: cb.d_2?, taskQueue: c7.e_2?) {
        if (handler == null) {
            handlers.remove(channel)
        } else {
            handlers[channel] = handler
        }
    }

    override fun q(channel: String, message: ByteBuffer?, callback: cb.e_2?) {
    }
}
