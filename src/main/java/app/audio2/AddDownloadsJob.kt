/*
 * Queues each given audio that is neither already queued nor the current download, using AudioBean
 * equality on name and voice, and adds its size to totalSize. It then emits a progress message
 * while a download is running and calls startDownload.
 */
package app.audio2

import app.ui5.AdsHelper

internal suspend fun AudioDownloader.AddDownloadsJob(audio_list: ArrayList<AudioBean>) {
    audio_list.forEach { audioBean ->
        if (!queuedAudios.contains(audioBean) && audioBean != currentAudio) {
            totalSize += AdsHelper.selectTimeValue(audioBean)
            queuedAudios.add(audioBean)
        }
    }
    if (status == DownloadStatus.DOWNLOADING) {
        emitMessage(
            DownloadMessage(
                totalSize,
                downloadedSize,
                state = DownloadState.DOWNLOADING
            )
        )
    }
    startDownload()
}
