// Kotlin names for the shrunk kotlin.jvm.functions types (CONVENTIONS 2.3); Java writes the real type in place.
package xb

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
typealias c_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias e_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias f_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
