/*
 * Publishes one download message to the downloader's eventFlow, suspending while emit does.
 */
package app.audio2

internal suspend fun AudioDownloader.EmitStateJob(downloadMessage: DownloadMessage) {
    eventFlow.emit(downloadMessage)
}
