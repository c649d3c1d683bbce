/*
 * Rewrites first_plan_date from the date part of the history string: a date of 0 becomes today
 * with prefix "1-", so "x-0" gives "1-<today>", while "x-5" gives "11-5".
 */
package app.plan

import app.core.CalendarUtils

internal suspend fun SaveFirstPlanDateJob(viewModel: PlanViewModel2) {
    val prayerTypesString = viewModel.loadHistoryData()
    val bibleReadCountStatusArray =
        prayerTypesString.split("-")
    var date = java.lang.Long.parseLong(bibleReadCountStatusArray[1])
    val dateName = if (date == 0L) {
        date = CalendarUtils.currentDate()
        "1-"
    } else {
        "11-"
    }
    CalendarUtils.putString(
        viewModel.getContext(),
        "first_plan_date",
        "$dateName$date"
    )
}
