/*
 * Takes the first queued audio, records it as started and current, downloads it on the IO
 * dispatcher, and then launches itself again. An empty queue or a paused status ends the loop
 * through finishDownload.
 */
package app.audio2

import app.util.launchIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AudioDownloader.ProcessQueueJob() {
    if (queuedAudios.isEmpty() || status == DownloadStatus.PAUSE) {
        finishDownload()
    } else {
        val audioBean = queuedAudios.removeAt(0)
        startedAudios.add(audioBean)
        currentAudio = audioBean
        withContext(Dispatchers.IO) {
            DownloadJob(audioBean)
        }
        downloadJob = launchIo(scope) {
            ProcessQueueJob()
        }
    }
}
