/*
 * Records one reading-duration entry keyed by the start of the current day, then raises the
 * loading flag; nothing happens when id is not positive.
 */
package app.startup

import app.bible.bean.BookReadDurationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class DayStartRecorder(
    private val id: Int,
    private val startTime: Long,
    private val durationMsWithoutSeconds: Long,
    private val viewModel: app.startup.MainViewModel
) {
    suspend operator fun invoke() {
        if (id > 0) {
            val calendar = Calendar.getInstance()
            // Clearing hour through millisecond gives local midnight, so every call on the same
            // day yields the same seconds key.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val book = BookReadDurationBean(
                (calendar.getTimeInMillis() / 1000).toInt(),
                id,
                startTime,
                durationMsWithoutSeconds
            )

            withContext(Dispatchers.IO) { viewModel.addReadDuration(book) }
            viewModel.getLoadingFlag().emit(true)
        }
    }
}
