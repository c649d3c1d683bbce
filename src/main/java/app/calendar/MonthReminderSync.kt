package app.calendar

import app.bible.bean.PrayerRecordShowBean
import java.util.Calendar

object MonthReminderSync {
    suspend fun run(viewModel: MainViewModel) {
        val calendar = viewModel.startDate.value.value
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) // 0-based
        val currentDays = viewModel.refreshTrigger.value.toMutableList()

        // Each pair's first value is matched against dayOfMonth and its second becomes amenCount.
        // An empty result returns before emitting, so the flow keeps its current list.
        @Suppress("UNCHECKED_CAST")
        val reminderData: List<Pair<Int, Int>> = viewModel.runSafely(year, month) as List<Pair<Int, Int>>

        if (reminderData.isEmpty()) return

        // Only the first pair with a matching day is used. Days with no match keep their original
        // bean.
        currentDays.forEach { day ->
            // Find matching reminder data by dayOfMonth
            val match = reminderData.firstOrNull { it.first == day.dayOfMonth.toInt() }
            
            if (match != null) {
                val index = currentDays.indexOf(day)
                val dayOfYear = match.second.toInt()

                // Replace the item in the list with the matched value
                val updatedDay = PrayerRecordShowBean(
                    dayOfMonth = day.dayOfMonth,
                    dayOfWeek = day.dayOfWeek,
                    amenCount = dayOfYear,
                    isToday = day.isToday,
                    isFutureDate = day.isFutureDate,
                    isSelect = day.isSelect
                )
                currentDays[index] = updatedDay
            }
        }

        // Emit the updated list back to the state flow
        viewModel.refreshTrigger.emit(currentDays)
    }
}
