// Stand-in for the Flutter engine's FlutterJNI (io.flutter.embedding.engine), which no registry
// serves in a usable form. The engine is not here: it is never attached. Only the members the app's
// merged code calls are written.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** The stand-in engine never attaches to a native Flutter engine. */
    public boolean isAttached() {
        return false;
    }
}
