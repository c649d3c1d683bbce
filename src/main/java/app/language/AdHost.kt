package app.language

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.ContextCallback
import holy.bible.kjv.verse.audio.WelcomeBackActivity
import kotlinx.coroutines.launch
import launch.loadAppOpenJob

/**
 * Ad callback shared by several screens; kind selects the behaviour and the types of host and
 * owner. Kind 1 is the welcome-back screen (host the WelcomeBackActivity, owner the activity whose
 * lifecycle runs its jobs): a loaded ad is shown, and the screen closes once there is no ad to
 * show or the ad is left. Kinds 0 (banner slot) and 3 (guide reward) react to no event yet.
 */
class AdHost(
    val kind: Int,
    val host: Any,
    val owner: Any
) : ContextCallback() {

    /** A loaded ad is shown the same way as one that was already held when the screen opened. */
    override fun onAdSuccess(context: Context) {
        when (kind) {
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
            1 -> closeWelcomeBack()
        }
    }

    /** result is false when no ad could be shown; while an ad is on screen the screen stays under it. */
    override fun onAdClose(result: Boolean) {
        when (kind) {
            1 -> if (!result) closeWelcomeBack()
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
