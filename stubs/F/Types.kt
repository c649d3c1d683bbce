// Kotlin names for the shrunk compose-foundation lazy grid types (CONVENTIONS 2.3); Java writes the real type in place.
package F

typealias m_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
