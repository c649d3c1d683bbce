// Kotlin names for the shrunk compose-ui text input types (CONVENTIONS 2.3); Java writes the real type in place.
package N0

typealias s_2 = androidx.compose.ui.text.input.TextFieldValue
