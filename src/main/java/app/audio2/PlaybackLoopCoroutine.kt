package app.audio2

import app.ui.util.ViewUtilsBase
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
        ViewUtilsBase.launchIo(this.scope) { this@playbackLoop.playTimeLimitChecker() }
        delay(1000)
        // Resyncs after the delay so progressTickJob uses current timer values.
        this.syncTimer()
        withContext(Dispatchers.Main, ProgressTickJob(this, null) as suspend CoroutineScope.() -> Any?)
    }
}
