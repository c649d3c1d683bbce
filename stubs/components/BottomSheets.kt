// Facade: components.BottomSheets, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives the sheet that holds the reader's verse actions: sheet(modifier, ..., onDismiss,
// content). Which library sheet stands under it is not in the call (its other values, null, false, false, null, are
// left at their defaults by the mask), so it is drawn as the verse sheet was drawn before this file came in (a guess):
// the content in a Column of the modifier, at the bottom of the caller's box, with the back key dismissing it.
package components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object BottomSheets {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sheet(
        modifier: Modifier, a1: Any?, a2: Boolean, a3: Boolean, a4: Any?, onDismiss: Function0<*>, content: ComposableLambda,
        composer: Composer, changed: Int, mask: Int
    ) {
        val body: @Composable () -> Unit = {
            BackHandler { onDismiss.invoke() }
            Column(modifier) { SheetContent.invoke(content, this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
