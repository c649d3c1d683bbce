/*
 * Maps a raw index through BibleScreens.resolveScrollIndex, using the config, repository and
 * selection state, and passes the result to the repository's selectAd in one suspend call.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.ads.AdRepository
import app.config.AdConfig

// Selects the resolved entry right away; any failure is swallowed.
class AdLoadTask(
    private val repository: AdRepository,
    private val index: Int,
    private val config: AdConfig,
    private val selectionState: MutableState<Int>
) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            // If resolving throws, selectAd is never reached.
            val resolved = BibleScreens.resolveScrollIndex(config, repository, selectionState, index)
            repository.selectAd(resolved)
        }
    }
}
