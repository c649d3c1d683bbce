// Stand-in under the shrunk name v.k for androidx.collection's LongSparseArray as the pointer-input
// internals use it: f size, g value at an index, a clear.
package v

class k {
    private val values = ArrayList<Any?>()

    fun f(): Int = values.size

    fun g(index: Int): Any? = values[index]

    fun a() {
        values.clear()
    }
}
