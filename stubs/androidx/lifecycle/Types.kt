// Kotlin name for the shrunk lifecycle type androidx.lifecycle.p_2 = Lifecycle (CONVENTIONS 2.3); its shrunk
// member c is removeObserver (Lifecycle's abstract methods in sorted order: addObserver a, getCurrentState b,
// removeObserver c), written in place.
package androidx.lifecycle

typealias p_2 = Lifecycle

// androidx.lifecycle.j_2 = HasDefaultViewModelProviderFactory (showViewModelScreen asks an owner of that type for its
// default creation extras, as viewModel() does).
typealias j_2 = HasDefaultViewModelProviderFactory
