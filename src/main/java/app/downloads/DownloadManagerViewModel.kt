package app.downloads

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.audio2.AddToQueueJob
import app.audio2.AudioDownloader
import app.core.CalendarUtils
import app.startup.MainViewModel
import app.util.launchIo
import holy.bible.kjv.verse.audio.R
import kotlinx.coroutines.CoroutineScope

/**
 * DownloadViewModel as the download sheet uses it; deleteSelected and the list callbacks are typed to it.
 */
class DownloadManagerViewModel(context: Application) : DownloadViewModel(context) {

    /**
     * Loads the rows (LoadItemsAction with a fresh listing of the audio folder: the select-all row, each book,
     * and its chapters while it is expanded); the sheet runs it once each time it opens.
     */
    suspend fun loadDownloads() {
        LoadItemsAction(this, true).invoke()
    }

    /**
     * The sheet's download button: queues each selected chapter's audio on the downloader (AddToQueueJob, which
     * also starts it when idle). Without a network it only says so. [main] and [download] are the screen's
     * other view models; nothing here reads them.
     */
    fun startDownload(context: Context, main: MainViewModel, download: DownloadViewModel) {
        val audios = items.flatMap { book -> book.children.filter { it.selected }.map { it.payload.audio } }
        if (audios.isEmpty()) return
        if (!CalendarUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show()
            return
        }
        viewModelScope.launchIo {
            for (audio in audios) {
                (AddToQueueJob(AudioDownloader.instance, audio, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    /** Whether the sheet is busy with a load (ResetAndSetSuspend and ResetFlagSuspend clear it when their work ends; nothing reads it yet). */
    val busy = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun setBusy(value: Boolean) {
        busy.value = value
    }
}
