/*
 * Selects the ad for the newest entry in a shared list state. It reads the list's last index,
 * resolves it with the config, repository and selection state, and then passes the result to
 * selectAd.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.ads.AdRepository
import app.config.AdConfig

// Once the list has items, selects the entry resolved for its last index.
class AdSelectionTask(
    private val adRepository: AdRepository,
    private val adsList: MutableState<List<Any?>>,
    private val adConfig: AdConfig,
    private val selectionState: MutableState<Int>
) {
    suspend operator fun invoke() {
        // An empty list has lastIndex -1, so this check skips both calls; with three items, the
        // index resolved is 2.
        if (adsList.value.isNotEmpty()) {
            val resolved = BibleScreens.resolveScrollIndex(
                adConfig,
                adRepository,
                selectionState,
                adsList.value.lastIndex
            )
            adRepository.selectAd(resolved)
        }
    }
}
