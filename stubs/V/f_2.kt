// Stand-in under the shrunk name V.f_2 for compose-runtime's MutableVector as the pointer-input
// internals use it: a the content, c the size, f clear.
package V

class f_2 {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var c: Int = 0

    fun f() {
        a.fill(null, 0, c)
        c = 0
    }
}
