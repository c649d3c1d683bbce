package app.audio2

/** One chapter download as the downloader reports it, and the downloader's own state in its messages. */
enum class DownloadItemStatus {
    IDLE,
    DOWNLOADING,
    PAUSE,
    COMPLETE,
    FAILED
}
