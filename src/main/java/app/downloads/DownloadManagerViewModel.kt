package app.downloads

import android.app.Application

/**
 * Adds nothing to DownloadViewModel; deleteSelected and the list callbacks are typed to it.
 */
class DownloadManagerViewModel(context: Application) : DownloadViewModel(context)
