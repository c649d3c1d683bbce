// Facade for the shrunk name jb.v_2 = kotlin.collections.EmptyList (CONVENTIONS 2.2): `a` is the empty list.
package jb

object v_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
