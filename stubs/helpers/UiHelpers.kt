// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// these Compose calls: Modifier.clip and stringResource (the Oa.d_2 facade).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object UiHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = Oa.d_2.X(modifier, shape)
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = Oa.d_2.G0(id, composer)
}
