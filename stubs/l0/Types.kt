// Kotlin name for the shrunk compose-ui-graphics type l0.L_2 = Shape (CONVENTIONS 2.3).
package l0

typealias L_2 = androidx.compose.ui.graphics.Shape
