// Stand-in for the Flutter embedding's FlutterInjector under its shrunk name (the Flutter engine is not served;
// CONVENTIONS 4): u() = instance(), b = its FlutterLoader.
package qa

class o0_2 private constructor() {
    @JvmField
    val b: Any = Ya.c_2()

    companion object {
        private val instance by lazy { o0_2() }

        @JvmStatic
        fun u(): o0_2 = instance
    }
}
