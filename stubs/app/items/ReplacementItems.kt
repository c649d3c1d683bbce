// Stand-in for compose-foundation's private CoreTextFieldRootBox (a text field's root: a Box propagating its
// minimum constraints, with the selection context menu around the field) under the name the decompiled
// ComposeLambda2 kind 3 (its restart lambda, merged there by R8) gives it. The context menu needs foundation's
// internal selection manager, so the content is laid out in the Box without it.
package app.items

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.style.ItemStyle

object ReplacementItems {
    fun renderReplacementItem(modifier: Modifier, manager: ItemStyle, content: b0.a_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(modifier, propagateMinConstraints = true) {
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
