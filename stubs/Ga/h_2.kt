// Stand-in for the Flutter embedding's DartExecutor under its shrunk name (the Flutter engine is not served;
// CONVENTIONS 4): a = isApplicationRunning, b = the FlutterJNI, c = the AssetManager. As a BinaryMessenger it hands
// on to the stand-in DartMessenger, which delivers nothing.
package Ga

import android.content.res.AssetManager
import io.flutter.embedding.engine.FlutterJNI
import java.nio.ByteBuffer

class h_2(flutterJNI: FlutterJNI, assetManager: AssetManager) : cb.f_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    val b: Any = flutterJNI

    @JvmField
    val c: Any = assetManager

    private val messenger = Wa.i_2(flutterJNI)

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
