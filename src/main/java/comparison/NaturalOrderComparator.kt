/*
 * Orders Comparable values ascending when order equals ORDER_NATURAL and descending for any other
 * value, by swapping the operands. reversed() returns the shared NATURAL or REVERSE instance
 * rather than wrapping this one.
 */
package comparison

import java.util.Comparator

class NaturalOrderComparator(@JvmField val order: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // Any order other than ORDER_NATURAL, such as 1 or 7, compares like REVERSE.
        return when (order) {
            ORDER_NATURAL -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return when (order) {
            ORDER_NATURAL -> REVERSE
            else -> NATURAL
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val NATURAL: NaturalOrderComparator = NaturalOrderComparator(ORDER_NATURAL)
        @kotlin.jvm.JvmField
        val REVERSE: NaturalOrderComparator = NaturalOrderComparator(ORDER_REVERSE)

        /**
         * 自然排序
         */
        private const val ORDER_NATURAL = 0
        /**
         * 逆向排序
         */
        private const val ORDER_REVERSE = 1
    }
}
