// Stand-in for the Flutter embedding's FlutterLoader under its shrunk name (the Flutter engine is not served;
// CONVENTIONS 4): d = its FlutterApplicationInfo, whose c is the assets directory ("flutter_assets", Flutter's
// default). Nothing is loaded.
package Ya

class c_2 {
    class ApplicationInfo {
        @JvmField
        val c: Any = "flutter_assets"
    }

    @JvmField
    val d = ApplicationInfo()
}
