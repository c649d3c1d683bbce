/*
 * Restarts showUnlockOptions when Compose recomposes its scope, calling it again with the
 * callbacks, flags and changed mask captured when the restart was made.
 */
package unlock

import androidx.compose.runtime.Composer
import T.q_2.updateChangedFlags
import app.guide.showUnlockOptions

/** showUnlockOptions' restart: the same call again with the same values. */
class UnlockOptionsRestart(
    private val onGetUnlimited: () -> Unit,
    private val onWatchAd: () -> Unit,
    private val adLoading: Boolean,
    private val enabled: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * force is not read; changed or 1 sets bit 0, which in Compose's changed-flag scheme makes the
     * restarted call run its body instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        showUnlockOptions(onGetUnlimited, onWatchAd, adLoading, enabled, composer, updateChangedFlags(changed or 1))
}
