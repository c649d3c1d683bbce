// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// sp units (raw TextUnit) and painterResource (the Ja.d_2 facade).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ResourceHelpers {
    @JvmStatic fun sp(value: Int): Long = Ja.d_2.O(value)
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = Ja.d_2.b0(id, composer)
}
