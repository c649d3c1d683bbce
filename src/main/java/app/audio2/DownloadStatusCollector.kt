package app.audio2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Follows the chapter downloads for the player: when the chapter it waits for (state DOWNLOADING)
 * is downloaded it starts playing; when that download fails the state becomes FAILED. Messages
 * about other chapters are ignored.
 */
class DownloadStatusCollector(private val manager: AudioPlayerManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AudioDownloader.instance.eventFlow.collect { message ->
            val audio = message.audioBean
            if (audio != null && audio == manager.currentAudio && manager.playState == PlaybackState.DOWNLOADING) {
                when (message.itemStatus) {
                    DownloadItemStatus.COMPLETE -> withContext(Dispatchers.Main) { manager.resume() }
                    DownloadItemStatus.FAILED -> manager.setPlayState(PlaybackState.FAILED)
                    else -> {}
                }
            }
        }
    }
}
