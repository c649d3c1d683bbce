package app.calendar

import app.bible.bean.PickerPosition
import app.core.CalendarUtils
import prayer.PrayerHelper
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The streak count. ViewModelObserver and the sign-in result (UiEventLambda 1) build it as a coroutine class
 * (view model, completion) and start it; the view model's own workers call StreakCounter.run.
 */
class StreakCounter(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(viewModel)

    companion object {
    suspend fun run(viewModel: MainViewModel) {
        // Counting starts from the date CalendarUtils.newCalendar() returns.
        val calendar = CalendarUtils.newCalendar()
        val totalDays = PrayerHelper.countPrayerRecords(viewModel.application)
        var streak = 0

        // Check if today is a prayer day
        var hasPrayedToday = viewModel.application.let {
            val dateStr = viewModel.toTimestampString(calendar)
            PrayerHelper.getRecordsForDate(it, dateStr).size > 0
        }
        // Today adds one only when it has records. A day with no records today does not stop the
        // backward walk, so a run ending yesterday still counts.
        if (hasPrayedToday) streak++

        // Check consecutive days backwards
        while (true) {
            // The walk stops at the first earlier day with no records. For example, records today,
            // yesterday and two days ago give a streak of 3.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            val earlierDay = viewModel.application.let {
                val dateStr = viewModel.toTimestampString(calendar)
                PrayerHelper.getRecordsForDate(it, dateStr).size > 0
            }
            if (earlierDay) {
                streak++
            } else {
                break
            }
        }

        // Update picker position with consecutive streak and total days
        viewModel.pickerPosition.emit(PickerPosition(streak, totalDays))
    }
}
}
