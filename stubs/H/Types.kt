// Kotlin name for a shrunk compose-foundation lazy staggered grid type (CONVENTIONS 2.3): H sits between the lazy
// layout (G) and shape (K) packages, and H.s_2 is read for its measured size (R8's field m), as a staggered grid item
// is; it stands as the public LazyStaggeredGridItemInfo, whose size is written in place. A guess from the package
// order: ViewUtilsBase.getMeasuredWidth, its only user, has no callers.
package H

typealias s_2 = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
