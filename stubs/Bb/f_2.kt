// Stand-in for the Kotlin standard library's internal XorWowRandom under its shrunk name Bb.f_2 (the generator
// kotlin.random.Random(seed) builds): app.ui.util.ViewUtilsBase.createXorShiftRandom seeds its state the way the
// library's constructor does and the integrity checks draw from it. Fields as R8 left them: c..g are x, y, z, w, v
// and h the addend; d() is nextInt, the xorwow step (Marsaglia 2003).
package Bb

import kotlin.random.Random

class f_2 : Random() {
    @JvmField
    var c: Int = 0

    @JvmField
    var d: Int = 0

    @JvmField
    var e: Int = 0

    @JvmField
    var f: Int = 0

    @JvmField
    var g: Int = 0

    @JvmField
    var h: Int = 0

    fun d(): Int {
        var t = c
        t = t xor (t ushr 2)
        c = d
        d = e
        e = f
        val v0 = g
        f = v0
        t = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        g = t
        h += 362437
        return t + h
    }

    override fun nextInt(): Int = d()

    /** The upper bitCount bits of the next value (0 when bitCount is 0). */
    override fun nextBits(bitCount: Int): Int = d().ushr(32 - bitCount) and (-bitCount).shr(31)
}
