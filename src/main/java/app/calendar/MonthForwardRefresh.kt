/*
 * Moves the displayed month forward by one. It shifts the Calendar in monthState, emits the new
 * month and a rebuilt day list, and then recomputes monthFlag and refreshes. The day list is built
 * after the month is emitted, since buildDays receives only the view model.
 */
package app.calendar

import app.data.CalendarState
import java.util.Calendar

internal class MonthForwardRefresh(
    private val viewModel: CalendarViewModel
) {
    suspend fun run() {
        val current = viewModel.monthState.value
        val calendar = current.value as Calendar
        // 2 即 Calendar.MONTH
        calendar.add(2, 1)
        // Calendar.add rolls the year as needed, so December plus one month becomes January of the
        // next year.
        val nextMonth = CalendarState(calendar)
        val monthState = viewModel.monthState
        monthState.emit(nextMonth)
        val days = CalendarViewModel.buildDays(viewModel)
        val daysState = viewModel.daysState
        daysState.emit(days)
        finish()
    }

    /**
     * Runs after both emits, so checkMonthFlag and refresh see the new month and days.
     */
    private fun finish() {
        val monthFlag = viewModel.monthFlag
        val flag = viewModel.checkMonthFlag()
        monthFlag.value = flag
        CalendarViewModel.refresh(viewModel)
    }
}
