// Kotlin name for the shrunk compose-foundation type G.w_2 = LazyLayoutItemProvider (CONVENTIONS 2.3).
package G

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias w_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
