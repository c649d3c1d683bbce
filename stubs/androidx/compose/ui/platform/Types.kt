// Kotlin names for the shrunk compose-ui types in androidx.compose.ui.platform (CONVENTIONS 2.3): Q_2 is the
// ComponentCallbacks2 a composition registers on the application context and unregisters on dispose; X_2 is
// UriHandler (what ProvideCommonCompositionLocals provides).
package androidx.compose.ui.platform

typealias Q_2 = android.content.ComponentCallbacks2
typealias X_2 = androidx.compose.ui.platform.UriHandler
