// Kotlin name for the shrunk compose-ui-text type (CONVENTIONS 2.3); Java writes the real type in place.
package H0

typealias v_2 = androidx.compose.ui.text.TextLayoutResult
