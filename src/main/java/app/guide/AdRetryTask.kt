package app.guide

import androidx.compose.runtime.MutableState
import app.ads.AdRepository
import app.config.AdConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Waits briefly, then selects the resolved entry; any failure other than cancellation is swallowed.
class AdRetryTask(
    private val repository: AdRepository,
    private val index: Int,
    private val config: AdConfig,
    private val selectionState: MutableState<Int>
) {
    suspend operator fun invoke() {
        // Cancellation during the delay is rethrown; other failures are swallowed, and
        // selectAd is skipped.
        kotlin.runCatching {
            // The 50 ms pause runs before the index is resolved.
            delay(50L)
            val resolved = BibleScreens.resolveScrollIndex(config, repository, selectionState, index)
            repository.selectAd(resolved)
        }.onFailure { if (it is CancellationException) throw it }
    }
}
