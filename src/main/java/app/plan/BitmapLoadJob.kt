/*
 * Saves a bitmap to the given path off the main thread, running PrayerImageSaver on the IO
 * dispatcher with a ChapterLoadCallback built from the repository and the code 4.
 */
package app.plan

import android.graphics.Bitmap
import app.common.ChapterLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadJob(
    private val bitmap: Bitmap,
    private val path: String,
    private val repository: PlanViewModel2,
) {
    suspend fun run() {
        val callback = ChapterLoadCallback(repository, 4)
        withContext(Dispatchers.IO, PrayerImageSaver(bitmap, callback, path))
    }
}
