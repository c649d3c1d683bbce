// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// composableLambda(composer, key, tracked = true, block) (the b0.f_2 facade).
package lambdas

import androidx.compose.runtime.Composer

object ComposableBlocks {
    @JvmStatic fun create(composer: Composer, key: Int, block: Any): Any = b0.f_2.b(composer, key, block)
}
