// Stand-in for the shrunk name Bb.f_2 = kotlin.random.XorWowRandom, which is internal to the Kotlin
// standard library (so no typealias can reach it). Same algorithm (Marsaglia's xorwow) and state
// fields in declaration order: c = x, d = y, e = z, f = w, g = v, h = addend; d() is nextInt()
// (R8 named the methods in sorted order). ViewUtilsBase.createXorShiftRandom seeds it as
// Random(seed) does.
package Bb

import kotlin.random.Random

class f_2 : Random() {
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0

    /** nextInt(): the next 32 random bits. */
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

    /** nextInt(from, until) under its shrunk name. */
    fun e(from: Int, until: Int): Int = nextInt(from, until)

    override fun nextBits(bitCount: Int): Int = d().ushr(32 - bitCount) and (-bitCount).shr(31)
}
