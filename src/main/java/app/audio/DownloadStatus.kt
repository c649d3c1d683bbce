package app.audio

/** The downloader's status under the name LoadItemsAction imports it by. */
typealias DownloadStatus = app.audio2.DownloadStatus
