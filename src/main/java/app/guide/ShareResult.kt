package app.guide

import androidx.compose.runtime.DisposableEffectResult
import app.ads.AdManager

/**
 * Disposes the guide's reward-ad host (dispatcher kind 25): the shared ad manager drops the host
 * the effect set, as ClearCallbackDisposable does for the quiz's.
 */
class ShareResult : DisposableEffectResult {
    override fun dispose() {
        AdManager.instance?.callback = null
    }
}
