// Kotlin names for the shrunk compose-ui-unit types (CONVENTIONS 2.3); Java writes the real type in place.
package T0

typealias b_2 = androidx.compose.ui.unit.Density
typealias e_2 = androidx.compose.ui.unit.Dp
