// Facade: composeutil.ComposeUtils, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives compose-ui's Modifier.clip(shape) and stringResource(id) (the Oa.d_2 facade).
package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ComposeUtils {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = Oa.d_2.X(modifier, shape)

    @JvmStatic fun stringResource(id: Int, composer: Composer): String = Oa.d_2.G0(id, composer)
}
