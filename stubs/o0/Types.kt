// Kotlin names for the shrunk compose-ui-graphics painter types (CONVENTIONS 2.3); Java writes the real type in place.
package o0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
