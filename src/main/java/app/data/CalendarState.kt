package app.data

import java.util.Calendar

/** The shown month's holder (CalendarViewModel.startDate) as MonthBackRefresh / MonthForwardRefresh build it. */
typealias CalendarState = app.bible.bean.Holder<Calendar>
