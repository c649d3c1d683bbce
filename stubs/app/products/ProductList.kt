// Stand-in for compose-foundation's LazyLayoutPrefetcher (foundation up to 1.5) under the name the decompiled
// ComposeLambda2 kind 2 (its restart lambda, merged there by R8) gives it. Foundation 1.7's LazyLayout
// schedules its own prefetching and has no such composable, so this composes nothing.
package app.products

import androidx.compose.runtime.Composer

object ProductList {
    fun listProductListRight(prefetchState: N3.i_2, itemContentFactory: G.u_2, subcomposeLayoutState: y0.Z_2, composer: Composer, changed: Int) {
    }
}
