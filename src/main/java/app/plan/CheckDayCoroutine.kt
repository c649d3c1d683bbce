package app.plan

import app.core.CalendarUtils

/**
 * Reads the stored "level-day" value; true for level 4, or for level 7 when the stored day
 * is not the current one. Levels above 8 give false.
 */
suspend fun PlanDetailViewModel.checkDay(): Boolean {
    val str = loadPlanData()
    // The stored level is zero-based, so "3-…" gives level 4. A value without "-" throws.
    val level = str.split("-")[0].toInt() + 1
    if (level > 8) return false
    val day = str.split("-")[1].toLong()
    return !(level != 4 && (level != 7 || day == CalendarUtils.currentDayStamp()))
}
