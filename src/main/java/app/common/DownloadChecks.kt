package app.common

import app.audio2.DownloadMessage

/** Whether the download queue a message reports has all of its bytes (nothing queued counts as not). */
fun isDownloaded(message: DownloadMessage): Boolean =
    message.totalSize > 0L && message.downloadedSize >= message.totalSize
