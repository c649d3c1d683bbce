/*
 * Bridges a Compose modifier node's key callbacks to optional lambdas, handing each one a fresh
 * KeyEventWrapper. When no lambda is set, the handler returns false.
 */
package app.ads.ui

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyInputHandler : Modifier.Node(), KeyEventNode {
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    override fun handleKeyEvent(event: KeyEvent): Boolean = onKeyEvent?.invoke(
        KeyEventWrapper(event)
    ) ?: false

    override fun handlePreviewKeyEvent(event: KeyEvent): Boolean = onPreviewKeyEvent?.invoke(
        KeyEventWrapper(event)
    ) ?: false
}
