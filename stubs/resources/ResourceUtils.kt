// Facade: resources.ResourceUtils, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives painterResource and value.sp (raw TextUnit long) (the Ja.d_2 facade).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ResourceUtils {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = Ja.d_2.b0(id, composer)

    @JvmStatic fun sp(value: Int): Long = Ja.d_2.O(value)
}
