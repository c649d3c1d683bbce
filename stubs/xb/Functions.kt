// Kotlin names for the shrunk kotlin.jvm.functions types (CONVENTIONS 2.3); Java writes the real type in place. In Kotlin
// source those JVM interfaces are the function types kotlin.Function0..3, so the names stand for those (the Java
// restart lambdas and Kotlin lambdas the decompiled Kotlin casts to them are of those types).
package xb

typealias a_2<R> = () -> R
typealias c_2<P1, R> = (P1) -> R
typealias e_2<P1, P2, R> = (P1, P2) -> R
typealias f_2<P1, P2, P3, R> = (P1, P2, P3) -> R
