// Kotlin name for the shrunk compose-ui focus type (CONVENTIONS 2.3): j0.m_2 = FocusState (j0 is compose-ui's focus
// package: FlushCoroutine's j0.j_2 is its FocusRequester). Its members are written in place.
package j0

typealias m_2 = androidx.compose.ui.focus.FocusState
