package app.storage

/** Where DownloadViewModel gets its audio lists; the view model holds one and calls nothing on it yet. */
class DownloadRepository
