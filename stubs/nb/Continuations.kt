// Kotlin names for shrunk coroutine types (CONVENTIONS 2.3); Java writes the real type in place.
package nb

typealias c_2<T> = kotlin.coroutines.Continuation<T>
