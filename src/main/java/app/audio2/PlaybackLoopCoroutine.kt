package app.audio2

import app.util.launchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun AudioPlayerManager.playbackLoop(coroutineScope: CoroutineScope) {
    this.syncTimer()
    // Ticks once per second while the scope stays active
    while (coroutineScope.isActive) {
        // The Main-thread reset finishes before the IO time-limit check is launched, which is not
        // awaited.
        withContext(Dispatchers.Main, ResetDurationJob(this, null) as suspend CoroutineScope.() -> Any?)
        launchIo(this.scope) { this@playbackLoop.playTimeLimitChecker() }
        delay(1000)
        // Resyncs after the delay so progressTickJob uses current timer values.
        this.syncTimer()
        withContext(Dispatchers.Main, ProgressTickJob(this, null) as suspend CoroutineScope.() -> Any?)
    }
}

/**
 * playbackLoop as the coroutine object this file is named after, which ForwardingCoroutine hands on to (the player's
 * startTimerJob builds the same block inline).
 */
class PlaybackLoopCoroutine(private val player: AudioPlayerManager) {
    suspend operator fun invoke(scope: CoroutineScope) = player.playbackLoop(scope)
}
