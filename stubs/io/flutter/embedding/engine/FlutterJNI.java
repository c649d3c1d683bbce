// Stand-in for the Flutter engine's FlutterJNI (io.flutter.embedding.engine), which no registry
// serves in a usable form. The engine is not here: it is never attached. Only the members the app's
// merged code calls are written.
package io.flutter.embedding.engine;

public class FlutterJNI {
    /** The stand-in engine never attaches to a native Flutter engine. */
    public boolean isAttached() {
        return false;
    }

    /** The stand-in engine runs no Dart code: the bundle is not loaded. */
    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName, String pathToEntrypointFunction, android.content.res.AssetManager assetManager, java.util.List<String> entrypointArgs) {
    }
}
