// Kotlin name for the shrunk compose-foundation type androidx.compose.foundation.lazy.a_2 (CONVENTIONS 2.3):
// LazyItemScope, the scope of a lazy list's item content (ScreenComposable kind 6).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
