// Kotlin name for the shrunk compose-ui-text type (CONVENTIONS 2.3); Java writes the real type in place.
package H0

typealias v_2 = androidx.compose.ui.text.TextLayoutResult
// The input a TextLayoutResult was laid out from (javap, ui-text 1.7): R8's field a on the result is layoutInput,
// and a on the input is text; written in place.
typealias u_2 = androidx.compose.ui.text.TextLayoutInput
