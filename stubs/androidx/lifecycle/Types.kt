// Kotlin name for the shrunk lifecycle type androidx.lifecycle.p_2 = Lifecycle (CONVENTIONS 2.3); its shrunk
// member c is removeObserver (Lifecycle's abstract methods in sorted order: addObserver a, getCurrentState b,
// removeObserver c), written in place.
package androidx.lifecycle

typealias p_2 = Lifecycle
