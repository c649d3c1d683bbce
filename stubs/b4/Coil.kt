// coil 2's shrunk names (CONVENTIONS 2.2/2.3): l_2 = ImageLoader; a_2 = the Coil singleton's holder (lock a,
// shared loader b), whose fields coil keeps private, so the shared loader of LocalImageLoader is kept here.
package b4

typealias l_2 = coil.ImageLoader

object a_2 {
    @JvmField
    val a = Any()

    @JvmField
    var b: coil.ImageLoader? = null
}
