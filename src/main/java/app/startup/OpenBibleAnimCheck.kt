/*
 * Decides whether to show the open-Bible animation and emits that choice to the dark-preview flow.
 * It shows only when the fetched reading durations sum to zero or less and today's key is not yet
 * stored.
 */
package app.startup

import app.bible.bean.BookReadDurationBean
import app.core.CalendarUtils
import app.core.TaskRunner
import app.reminder2.BibleRepository
import app.render.performTransaction
import app.ui6.AppHelpers
import holy.bible.kjv.verse.audio.data.source.AppDatabase_Impl

class OpenBibleAnimCheck(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val calendar = CalendarUtils.now()

        var totalDuration = 0
        var showAnim = false
        val appDb =
            BibleRepository.getSettingDao(viewModel.getApplication()).database as AppDatabase_Impl
        @Suppress("UNCHECKED_CAST")
        val readBeans = performTransaction(appDb, true, false, TaskRunner(
            (calendar.getTimeInMillis() / 1000).toInt(), 2
        )
        ) as List<BookReadDurationBean>
        // An empty list leaves the total at 0, which counts as no reading.
        for (bean in readBeans) {
            totalDuration += bean.readDuration
        }

        // Once ResetOpenBibleAnim stores todayKey(), this stays false until the key changes.
        if (totalDuration <= 0 && AppHelpers.getStringPref(
                viewModel.getApplication(),
                "show_open_bible_anim",
                ""
            ) != MainViewModel.todayKey()
        ) {
            showAnim = true
        }

        viewModel.getDarkPreview().emit(showAnim)
    }
}
