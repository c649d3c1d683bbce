// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// two calls between the groups of kind 3's nested boxes. The groups balance without them (each start there has
// its end in the lines around), so they open and close nothing: source-information markers, as R8 leaves them.
package outline

import androidx.compose.runtime.Composer

object Outlined {
    @JvmStatic fun endInner(changed: Int, composer: Composer) {}
    @JvmStatic fun endOuter(changed: Int, composer: Composer) {}
}
