package app.plan

import app.core.CalendarUtils

suspend fun PlanViewModel2.checkDateCondition(): Boolean {
    // Only the first dash-separated field is parsed. A non-numeric field throws
    // NumberFormatException.
    val diff = Integer.parseInt(loadStartDate().split("-")[0])
    return diff == 0 && loadLastSyncTime() != CalendarUtils.todayStamp() &&
            loadLastSyncTime() != 11L
}
