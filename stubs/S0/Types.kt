// Kotlin name for the shrunk compose-ui-text type S0.f_2 = ResolvedTextDirection (CONVENTIONS 2.3).
package S0

typealias f_2 = androidx.compose.ui.text.style.ResolvedTextDirection
