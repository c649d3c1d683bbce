package app.ads.ui

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Compose's key-input node interface as the decompiled KeyInputHandler implements it: the compiled
 * form takes the platform KeyEvent that Compose's KeyEvent value class wraps, so each Compose event
 * is handed on by its native event.
 */
interface KeyEventNode : KeyInputModifierNode {
    fun handleKeyEvent(event: KeyEvent): Boolean

    fun handlePreviewKeyEvent(event: KeyEvent): Boolean

    override fun onKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = handleKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = handlePreviewKeyEvent(event.nativeKeyEvent)
}
