// Facade under the shrunk name k0.c_2 for compose-ui-geometry's Offset (a value class), as the
// decompiled code holds it: packed in a long. b is Offset.Zero; b(x, y) compares two packed offsets.
package k0

class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.Zero: both coordinates 0f, whose float bits are 0. */
        @JvmField
        val b: Long = 0L

        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second
    }
}
