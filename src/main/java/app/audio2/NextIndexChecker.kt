package app.audio2

import kotlinx.coroutines.CoroutineScope

/**
 * The next chapter, as previousTrack goes back one: the result is reported before playback is
 * launched, and on the last chapter it is false.
 */
class NextIndexChecker(
    private val manager: AudioPlayerManager,
    private val onResult: (Boolean) -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetIndex = manager.currentIndex + 1
        val success = manager.isValidIndex(targetIndex)
        onResult(success)
        if (success) manager.seekTo(targetIndex)
    }
}
