// Stand-in under the shrunk name X7.a_2 for a library listener merged into MethodRouter, which is not identified from
// its two calls: g with a result (X7.b_2) and a with a failure. MethodRouter's bodies for both do nothing.
package X7

interface a_2 {
    fun g(b_: b_2)

    fun a(e: Exception)
}

/** The result X7.a_2.g hears; only its type is used. */
interface b_2
