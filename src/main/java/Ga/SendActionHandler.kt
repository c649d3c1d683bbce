package Ga

import androidx.compose.foundation.text.KeyboardActionScope

/** The chat input's IME Send action under the shrunk name InputBarContent uses: sends when sending is ready. */
class SendActionHandler(
    private val isReady: Boolean,
    private val onSend: () -> Unit,
    private val kind: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (isReady) onSend()
    }
}
