package app.audio2

import app.downloads.TimerOption
import app.timer.ui.TimerComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sleep timer's end, checked once per tick of the playback loop: when a timer is set and less
 * than one whole second is left (Long.MIN_VALUE, an unknown chapter length, is not an end), play
 * pauses, the timer is switched off and the state becomes PLAY_TIME_REACHED.
 */
suspend fun AudioPlayerManager.playTimeLimitChecker() {
    if (TimerComposables.isNotCloseOption(timerMode) && remainingTime != Long.MIN_VALUE && remainingTime / 1000L <= 0) {
        withContext(Dispatchers.Main) {
            pause()
            timerMode = TimerOption.CLOSE_THE_TIMER
            updateTimer()
            setPlayState(PlaybackState.PLAY_TIME_REACHED)
        }
    }
}
