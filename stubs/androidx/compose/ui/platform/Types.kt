// Kotlin name for the shrunk compose-ui type androidx.compose.ui.platform.Q_2 (CONVENTIONS 2.3): the
// ComponentCallbacks2 a composition registers on the application context and unregisters on dispose.
package androidx.compose.ui.platform

typealias Q_2 = android.content.ComponentCallbacks2
