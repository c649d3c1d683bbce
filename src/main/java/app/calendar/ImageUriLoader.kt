package app.calendar

import android.net.Uri
import app.bible.bean.Holder
import app.reminder2.DataStoreRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUriLoader {
    suspend fun run(index: Int, viewModel: CalendarViewModel) {
        // Compute the ringtone/image URI on an IO dispatcher thread
        val uri: Uri? = withContext(Dispatchers.IO) {
            DataStoreRepository.resolveRingtoneUri(index)
        }

        // Wrap in a Holder and emit to the imageUri flow
        viewModel.imageUri.emit(Holder(uri ?: Uri.EMPTY))
    }
}

/** The ringtone's sound of an index into the view model (DownloadScreenCallbacks' default kind calls it so). */
suspend fun imageUriLoader(index: Int, viewModel: CalendarViewModel) = ImageUriLoader.run(index, viewModel)
