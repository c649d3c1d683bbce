package app.downloads

import app.audio2.AddToQueueJob
import app.audio2.AudioDownloader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The download button's job once the network is there (app.ui.ActionInvoker kind 10, launched on the view model's
 * scope): each selected chapter's audio goes on the downloader's queue, as DownloadManagerViewModel.startDownload
 * queues them (AddToQueueJob, which also starts the downloader when idle). Written as the block its caller launches.
 */
fun DownloadAllJob(viewModel: DownloadViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val audios = viewModel.items.flatMap { book -> book.children.filter { it.selected }.map { it.payload.audio } }
    for (audio in audios) {
        (AddToQueueJob(AudioDownloader.instance, audio, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
