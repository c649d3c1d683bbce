// Kotlin names for the shrunk compose-ui semantics types (CONVENTIONS 2.3); Java writes the real type in place.
package F0

typealias i_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
