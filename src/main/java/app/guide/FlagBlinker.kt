package app.guide

import kotlinx.coroutines.delay

/**
 * Briefly raises the paywall flag, then lowers it again after two seconds.
 *
 * @param owner  the owning view-model
 *
 */
class FlagBlinker(private val owner:GuideViewModel) {

    suspend operator fun invoke() {
        owner.showPaywall.emit(true)
        // If cancelled during the delay, false is never emitted.
        delay(2000)
        owner.showPaywall.emit(false)
    }

}
