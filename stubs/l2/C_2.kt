// Stand-in under the shrunk name l2.C_2: a library singleton (R8 named its instance field a) that
// one merged constructor of RatingCacheStore stores. Which library it came from is not known from
// the code; nothing reads it back.
package l2

class C_2 private constructor() {
    companion object {
        @JvmField
        val a = C_2()
    }
}
