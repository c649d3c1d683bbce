// Kotlin names for the shrunk compose-runtime-saveable types (CONVENTIONS 2.3): h_2 = SaveableStateHolder and c_2 =
// its implementation, internal to the library, so it stands as the interface; its shrunk e is SaveableStateProvider.
package c0

typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
