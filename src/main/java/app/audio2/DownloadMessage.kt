package app.audio2

/**
 * What AudioDownloader reports on its eventFlow: the queue's total and downloaded bytes, the
 * chapter the message is about (null for the whole queue), the bytes read of that chapter, the
 * chapter's status and the downloader's.
 */
data class DownloadMessage(
    val totalSize: Long,
    val downloadedSize: Long,
    val audioBean: AudioBean? = null,
    val currentProgress: Long = 0L,
    val itemStatus: DownloadItemStatus = DownloadItemStatus.IDLE,
    val state: DownloadItemStatus = DownloadItemStatus.IDLE
)
