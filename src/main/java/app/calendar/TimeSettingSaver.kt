/*
 * Turns a picked hour and minute into a timestamp on a new calendar and stores it in the reminder
 * chosen by key inside timeRange. It then persists the same timestamp with that key.
 */
package app.calendar

import app.core.CalendarUtils
import app.reminder2.DataStoreRepository
import java.util.Calendar

object TimeSettingSaver {
    suspend fun run(
        viewModel: CalendarViewModel,
        hour: Int,
        minute: Int,
        index: Int,
        key: Int
    ) {
        val app = viewModel.application
        val calendar = CalendarUtils.newCalendar()
        
        val is24HourFormat = android.text.format.DateFormat.is24HourFormat(app)
        // In 24-hour mode hour goes to HOUR_OF_DAY and index is ignored. Otherwise index sets
        // AM_PM, so hour 3 with index 1 gives 15:00.
        if (is24HourFormat) {
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
        } else {
            calendar[Calendar.HOUR] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.AM_PM] = index
        }
        
        val selectedTimeMs = calendar.timeInMillis
        
        // Update the ViewModel's in-memory state flow
        val currentState = viewModel.timeRange.value
        // Keys 11 to 14 select reminder1 to reminder4. Any other key leaves the state unchanged,
        // but the time is still saved below.
        val newState = when (key) {
            11 -> currentState.copy(reminder1 = currentState.reminder1.copy(time = selectedTimeMs))
            12 -> currentState.copy(reminder2 = currentState.reminder2.copy(time = selectedTimeMs))
            13 -> currentState.copy(reminder3 = currentState.reminder3.copy(time = selectedTimeMs))
            14 -> currentState.copy(reminder4 = currentState.reminder4.copy(time = selectedTimeMs))
            else -> currentState
        }
        // A new copied state is assigned, so collectors of timeRange observe the change.
        viewModel.timeRange.value = newState
        
        // Persist the reminder time
        DataStoreRepository.saveReminderTime(selectedTimeMs, key)
    }
}
