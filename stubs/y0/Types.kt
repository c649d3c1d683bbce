// Kotlin names for the shrunk compose-ui layout types (CONVENTIONS 2.3); Java writes the real type in place.
package y0

typealias p_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias I_2 = androidx.compose.ui.layout.MeasurePolicy
typealias Z_2 = androidx.compose.ui.layout.SubcomposeLayoutState
