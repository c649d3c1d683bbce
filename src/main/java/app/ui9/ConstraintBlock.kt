/*
 * Supplies sixteen shared constraint lambdas that differ only in which anchors of a constrain
 * scope they link. Invoking one reads the scope's reference c and, depending on index, ties scope
 * field e to c.c and g to c.e through O, and d to c.b and f to c.d through Y. Most links use a
 * margin of 0 with flag 6. Cases 4, 10 and 13 instead give the e link a margin of 20 or 12 with
 * flag 4.
 */
package app.ui9

/**
 * The index is fixed at construction. Any value without a case of its own, including 15 and
 * negative numbers, falls through to the else branch.
 */
class ConstraintBlock(@JvmField val index: Int) : (Z0.g_2) -> Unit {
    /**
     * Each call only adds links to the scope passed in and returns nothing. The index alone picks
     * the branch, so the same preset always produces the same links.
     */
    override fun invoke(constrainScope: Z0.g_2) {
        when (index) {
            // Case 0 is the only branch that sets all four links.
            0 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
            }
            // Leaves f unlinked. Case 14 sets these same three links in a different order.
            1 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
            }
            // Leaves d unlinked. Case 3 makes exactly these calls, and the else branch sets the
            // same links in a different order.
            2 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
            }
            3 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
            }
            // Leaves g unlinked, and gives the e link a margin of 20 with flag 4 in place of 0
            // with flag 6.
            4 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 20f, 4)
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
            }
            // Links d, f and e with no margin. Cases 7, 9, 11 and 12 repeat exactly these calls in
            // this order.
            5 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            // Links only f and e, the same as case 8.
            6 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            7 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            8 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            9 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            // Makes the same links as case 5, except that the e link carries a margin of 12 with
            // flag 4. Case 13 is identical to this one.
            10 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 12f, 4)
            }
            11 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            12 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
            }
            13 -> {
                val constrainedLayoutReference = constrainScope.c
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 12f, 4)
            }
            14 -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
                pc.a_2.Y(constrainScope.d, constrainedLayoutReference.b, 0.0f, 6)
            }
            else -> {
                val constrainedLayoutReference = constrainScope.c
                p7.b_2.O(constrainScope.e, constrainedLayoutReference.c, 0.0f, 6)
                p7.b_2.O(constrainScope.g, constrainedLayoutReference.e, 0.0f, 6)
                pc.a_2.Y(constrainScope.f, constrainedLayoutReference.d, 0.0f, 6)
            }
        }
    }

    /**
     * Holds one instance per index from 0 to 15, each created once with the companion. Preset15
     * has no case of its own and runs the else branch.
     */
    companion object {
        @JvmField val Preset0 = ConstraintBlock(0)
        @JvmField val Preset1 = ConstraintBlock(1)
        @JvmField val Preset2 = ConstraintBlock(2)
        @JvmField val Preset3 = ConstraintBlock(3)
        @JvmField val Preset4 = ConstraintBlock(4)
        @JvmField val Preset5 = ConstraintBlock(5)
        @JvmField val Preset6 = ConstraintBlock(6)
        @JvmField val Preset7 = ConstraintBlock(7)
        @JvmField val Preset8 = ConstraintBlock(8)
        @JvmField val Preset9 = ConstraintBlock(9)
        @JvmField val Preset10 = ConstraintBlock(10)
        @JvmField val Preset11 = ConstraintBlock(11)
        @JvmField val Preset12 = ConstraintBlock(12)
        @JvmField val Preset13 = ConstraintBlock(13)
        @JvmField val Preset14 = ConstraintBlock(14)
        @JvmField val Preset15 = ConstraintBlock(15)
    }
}
