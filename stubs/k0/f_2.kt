// Facade under the shrunk name k0.f_2 for compose-ui-geometry's Size (a value class), as the decompiled
// code holds it: packed in a long, width in the high 32 bits, height in the low ones. c is getMinDimension.
package k0

object f_2 {
    @JvmStatic
    fun c(packed: Long): Float =
        minOf(Math.abs(Float.fromBits((packed ushr 32).toInt())), Math.abs(Float.fromBits(packed.toInt())))

    /** Size.height: the low 32 bits. */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
