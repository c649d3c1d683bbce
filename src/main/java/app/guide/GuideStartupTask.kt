package app.guide

import kotlinx.coroutines.CoroutineScope

/**
 * What a new GuideViewModel starts on the IO dispatcher once its quota has been read: the premium
 * state from BillingAds, and the isActive flag that the first home or guide show clears after
 * logging its event (ChatHomeLoader, runGuideShow), which nothing else sets.
 */
class GuideStartupTask(private val viewModel: GuideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshPremium()
        viewModel.isActive = true
    }
}
