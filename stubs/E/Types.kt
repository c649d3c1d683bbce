// Kotlin names for the shrunk compose-foundation lazy types (CONVENTIONS 2.3); Java writes the real type in place.
package E

typealias D_2 = androidx.compose.foundation.lazy.LazyListState
