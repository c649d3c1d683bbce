// Kotlin names for the shrunk compose-ui-unit types (CONVENTIONS 2.3); Java writes the real type in place.
package T0

typealias b_2 = androidx.compose.ui.unit.Density
typealias e_2 = androidx.compose.ui.unit.Dp
// T0.k: IntSize boxed (its field a is the packed value: width high 32 bits, height low; DensityAction reads the low half
// as a height).
typealias k = androidx.compose.ui.unit.IntSize
