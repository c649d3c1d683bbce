// Kotlin name for the shrunk compose-ui-geometry type (CONVENTIONS 2.3); Java writes the real type in place.
// R8 named Rect's fields in declaration order: left a, top b, right c, bottom d, Zero e.
package k0

typealias d_2 = androidx.compose.ui.geometry.Rect
