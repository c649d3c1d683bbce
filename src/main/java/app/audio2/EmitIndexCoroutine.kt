/*
 * Publishes currentIndex to timerCountdown only while playing or while the screen is on.
 */
package app.audio2

import app.analytics.AppGlobals
import app.core.CalendarUtils

suspend fun AudioPlayerManager.emitIndex(isPlaying: Boolean) {
    if (isPlaying || CalendarUtils.isScreenOn(AppGlobals.getAppContext())) {
        timerCountdown.emit(currentIndex)
    }
}
