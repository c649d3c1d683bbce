// Kotlin name for the shrunk lifecycle type androidx.lifecycle.n_2 = Lifecycle.Event (CONVENTIONS 2.3); its
// static ON_RESUME is the real constant. Java writes the real type in place.
package androidx.lifecycle

typealias n_2 = Lifecycle.Event
