/*
 * Effect cleanup that, for any kind other than 0, sets the shared AdManager's callback to null,
 * creating that instance as AdManager(1) first if none exists; kind 0 disposes with no effect.
 */
package app.quiz

import androidx.compose.runtime.DisposableEffectResult
import app.ads.AdManager

class ClearCallbackDisposable(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                return
            }

            else -> {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(1)
                }
                val manager = AdManager.instance!!
                manager.callback = null
                return
            }
        }
    }

    private fun doNothing() {}
}
