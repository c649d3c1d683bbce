package app.audio2

/** The downloader's state in its messages (AddDownloadsJob's DownloadMessage(..., state = DownloadState.DOWNLOADING)). */
typealias DownloadState = DownloadItemStatus
