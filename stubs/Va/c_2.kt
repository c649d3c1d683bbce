// Stand-in for the Flutter embedding's FlutterEngine under its shrunk name (the Flutter engine is not served;
// CONVENTIONS 4): b = its DartExecutor, over a FlutterJNI that never attaches.
package Va

import android.content.Context
import io.flutter.embedding.engine.FlutterJNI

class c_2(context: Context) {
    @JvmField
    val b: Ga.h_2 = Ga.h_2(FlutterJNI(), context.assets)
}
