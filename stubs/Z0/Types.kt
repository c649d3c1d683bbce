// Kotlin names for the shrunk constraintlayout-compose types (CONVENTIONS 2.3); Java writes the real type in place.
package Z0

typealias o_2 = androidx.constraintlayout.compose.ConstraintLayoutScope
