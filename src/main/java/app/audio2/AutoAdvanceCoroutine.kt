package app.audio2

import app.ads.ContextCallback
import app.analytics.AppGlobals
import app.timer.ui.TimerComposables
import app.ui.util.ViewUtilsBase
import app.ui6.AppHelpers
import kotlinx.coroutines.delay

suspend fun AudioPlayerManager.autoAdvance() {
    // Waits two seconds, then rechecks playState, so a pause or stop in that gap cancels the
    // advance.
    delay(2000)
    if (this.playState == PlaybackState.PLAYING) {
        // A closing timer needs at least one whole second left; 999 ms gives 0 and stops here.
        if (!TimerComposables.isNotCloseOption(this.timerMode) || this.remainingTime / 1000 > 0L) {
            val context = AppGlobals.getAppContext()
            // Cached play mode; -1 means it has not been read from preferences yet
            if (ContextCallback.bibleMode == -1) {
                ContextCallback.bibleMode = AppHelpers.getIntPref(context, 0, "play_bible_mode")
            }
            // A stored -1 falls back to mode 0.
            if (ContextCallback.bibleMode == -1) ContextCallback.bibleMode = 0
            when (ContextCallback.bibleMode) {
                0 -> {
                    // Past the last entry, it reports ALL_PLAY_COMPLETE instead.
                    if (this.currentIndex + 1 < this.playlist.size) {
                        launchResume()
                    } else {
                        this.playState = PlaybackState.ALL_PLAY_COMPLETE
                        ViewUtilsBase.launchIo(this.scope) { this@autoAdvance.emitState() }
                    }
                }

                1 -> resume()
            }
        }
    }
}
