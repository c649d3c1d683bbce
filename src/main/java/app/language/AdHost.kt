package app.language

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.ContextCallback
import app.audio.AudioSetting
import app.startup.MainViewModel
import holy.bible.kjv.verse.audio.WelcomeBackActivity
import kotlinx.coroutines.launch
import launch.loadAppOpenJob

/**
 * Ad callback shared by several screens; kind selects the behaviour and the types of host and
 * owner. Kind 1 is the welcome-back screen (host the WelcomeBackActivity, owner the activity whose
 * lifecycle runs its jobs): a loaded ad is shown, and the screen closes once there is no ad to
 * show or the ad is left. Kind 3 is the AI chat's rewarded ad (host the GuideViewModel, owner the MainViewModel;
 * SwitchCallback 25 sets it on the shared AdManager while the chat shows): each event becomes the chat's prompt
 * state on MainViewModel.updateSettings with the codes the quiz's callback (AnalyticsRunnable kind 0) gives them
 * (a guess by that twin): loaded 2, closed with the reward 3, failed 4, clicked 5. Kind 0 (banner slot) reacts to
 * no event.
 */
class AdHost(
    val kind: Int,
    val host: Any,
    val owner: Any
) : ContextCallback() {

    /** A loaded ad is shown the same way as one that was already held when the screen opened. */
    override fun onAdSuccess(context: Context) {
        when (kind) {
            3 -> (owner as MainViewModel).updateSettings(AudioSetting(2))
            1 -> {
                val activity = host as WelcomeBackActivity
                val componentActivity = owner as ComponentActivity
                activity.job = componentActivity.lifecycleScope.launch {
                    loadAppOpenJob(activity, componentActivity)
                }
            }
        }
    }

    /** No ad (no fill, or an ad-free user): nothing more comes, so the screen closes. */
    override fun onAdFailed() {
        when (kind) {
            3 -> (owner as MainViewModel).updateSettings(AudioSetting(4))
            1 -> closeWelcomeBack()
        }
    }

    /** result is false when no ad could be shown; while an ad is on screen the screen stays under it. */
    override fun onAdClose(result: Boolean) {
        when (kind) {
            3 -> if (result) (owner as MainViewModel).updateSettings(AudioSetting(3))
            1 -> if (!result) closeWelcomeBack()
        }
    }

    /** The ad was clicked. */
    override fun onAdClick() {
        when (kind) {
            3 -> (owner as MainViewModel).updateSettings(AudioSetting(5))
        }
    }

    /** The user left the ad. */
    override fun onAdCancel() {
        when (kind) {
            1 -> closeWelcomeBack()
        }
    }

    private fun closeWelcomeBack() {
        val activity = host as WelcomeBackActivity
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
