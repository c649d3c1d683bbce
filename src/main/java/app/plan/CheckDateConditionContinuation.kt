package app.plan

import app.core.CalendarUtils

suspend fun PlanViewModel2.checkDateCondition(): Boolean {
    // Only the first dash-separated field of first_read_bible_date is parsed. A non-numeric field
    // throws NumberFormatException.
    val diff = Integer.parseInt(loadStats().split("-")[0])
    return diff == 0 && loadProgress() != CalendarUtils.currentDate() &&
            loadProgress() != 11L
}
