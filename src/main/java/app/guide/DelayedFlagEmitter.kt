/*
 * Marks the view model as loading for two seconds: emits true to isLoading, resets progress, waits
 * 2000 ms, then emits false.
 */
package app.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagEmitter(private val guideState: GuideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guideStateHead = this.guideState.isLoading
        guideStateHead.emit(true)

        this.guideState.resetProgress()
        delay(2000)

        guideStateHead.emit(false)
    }
}
