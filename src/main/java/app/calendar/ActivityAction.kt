/*
 * Packs an activity and a kind code into a no-argument callback: kind 0 tries to show an ad, kind
 * 1 pauses audio and any other kind resumes it, each then loading an ad.
 */
package app.calendar

import android.app.Activity
import app.ads.AdSizeProvider
import app.analytics2.BillingAds
import app.analytics2.ComposeHelpers
import app.audio2.AudioPlayerManager
import app.startup.ThemeStateViewModel
import app.ui.SwitchFunction0

/** Activity-bound action selected by [kind]. */
class ActivityAction(
	val activity: Activity,
	val kind: Int
) : () -> Unit {
	override operator fun invoke() {
		when (kind) {
			0 -> {
				try {
					BillingAds.showAdIfReady(
						activity,
						SwitchFunction0(ComposeHelpers.getViewModel(ThemeStateViewModel::class.java), 2)
					)
				} catch (e: Exception) {
					// Exceptions here are printed, not rethrown to the caller.
					e.printStackTrace()
				}
			}

			1 -> {
				AudioPlayerManager.launchPause()
				AdSizeProvider.loadAd(activity)
			}

			else -> {
				AudioPlayerManager.launchResume()
				AdSizeProvider.loadAd(activity)
			}
		}
	}
}
