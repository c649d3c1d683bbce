package app.guide

import android.app.Activity
import app.ads.AdManager
import app.audio.AudioSetting
import app.startup.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's reward start, the effect VerseScreensKt.handlePurchaseState keys on each prompt state
 * (MainViewModel.playerSettings); the first commit has its constructor call only. Written as the quiz's twin
 * (ShowPromptCoroutine.showPrompt, on the quiz's flow): only the ask (state 1, GuideClickHandler mode 2) starts it;
 * with a rewarded ad already held the state becomes 2 (an ad ready), otherwise the shared AdManager shows its ad on
 * the activity (with none held, RewardedAdManager.showAd shows nothing and no event follows).
 */
class PurchaseHandlerEffect(
    private val state: AudioSetting,
    private val viewModel: MainViewModel,
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.kind != 1) return
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(0)
        }
        val manager = AdManager.instance!!
        if (manager.rewardedAd != null) {
            viewModel.updateSettings(AudioSetting(2))
            return
        }
        manager.showAd(activity)
    }
}
