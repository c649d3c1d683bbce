/*
 * Deletes the audio file of every selected chapter, across all groups, on the IO dispatcher, then
 * rebuilds the rows. onBefore runs before the first deletion and onDone after the last; with
 * nothing selected the function returns before either runs.
 */
package app.downloads

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.common.launchIo
import app.files.buildAudioFileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun DownloadManagerViewModel.deleteSelected(onBefore: () -> Unit, onDone: () -> Unit) {
    val targets = items.flatMap { group ->
        group.children.filter { it.selected }.map { it.payload.audio }
    }
    if (targets.isEmpty()) return
    val app = getApplication<Application>()
    try {
        val bundle = Bundle()
        bundle.putString("item_id", "")
        A_2.j0(app, "downloaddelete_click", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    onBefore()
    withContext(Dispatchers.IO) {
        for (audio in targets) {
            // A failure on one file does not stop the remaining deletions.
            try {
                val file = File(buildAudioFileName(audio))
                // A missing file is not an error: its row is still removed.
                if (file.exists()) file.delete()
                // Each removal finishes on Main before the next file is handled, so files go one
                // at a time in selection order.
                withContext(Dispatchers.Main) {
                    RemoveFromListSuspend(audio)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    val app2 = getApplication<Application>()
    try {
        val bundle = Bundle()
        bundle.putString("item_id", "")
        A_2.j0(app2, "downloaddelete_success", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    onDone()
    viewModelScope.launchIo(UpdateItemsAction(this, true))
}
