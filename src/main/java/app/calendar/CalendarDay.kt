/*
 * Immutable value holding a day number, selection flag and DayType.
 */
package app.calendar

data class CalendarDay(
    val day: Int,
    val isSelect: Boolean,
    val type: DayType
)
