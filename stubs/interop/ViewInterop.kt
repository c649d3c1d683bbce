// A name app/ui/ScreenComposable.kt (the first commit's decompiled file, written over invented packages) gives
// AndroidView(factory, modifier, update).
package interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Ignores changed and defaults; the wrapped AndroidView content is always invoked with changed set
 * to 1.
 */
object ViewInterop {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun embed(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            AndroidView({ context: Context -> (factory as Function1<Context, View>)(context) }, modifier, { view: View -> (update as Function1<View, Any?>)(view) })
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
