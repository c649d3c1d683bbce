// Kotlin names for the shrunk compose-ui types (CONVENTIONS 2.3); Java writes the real type in place.
package f0

typealias m_2 = androidx.compose.ui.Modifier
