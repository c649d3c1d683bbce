// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// foundation's Image(painter, ...); the values it passes for the defaulted arguments are null.
package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Images {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) {
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
