package app.audio2

/** Whether AudioDownloader is working through its queue, or was paused by the user. */
enum class DownloadStatus {
    IDLE,
    DOWNLOADING,
    PAUSE
}
