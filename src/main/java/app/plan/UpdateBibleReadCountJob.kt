/*
 * Increments the read count stored under bible_read_count, filling a date of 0 with today.
 */
package app.plan

import app.core.CalendarUtils

internal suspend fun UpdateBibleReadCountJob(viewModel: PlanViewModel2) {
    val prayerTypesString = viewModel.loadPlanData()
    // Stored as "<count>-<date>"
    val bibleReadCountStatusArray =
        prayerTypesString.split("-")
    val finished = Integer.parseInt(bibleReadCountStatusArray[0])
    var date = java.lang.Long.parseLong(bibleReadCountStatusArray[1])
    if (date == 0L) {
        date = CalendarUtils.currentDate()
    }
    // The check runs after the date fix, so "10-0" still writes "11-<today>", while any count
    // above 10 stops further updates.
    if (finished > 10) {
        return
    }
    CalendarUtils.putString(
        viewModel.getContext(),
        "bible_read_count",
        "${finished + 1}-$date"
    )
}
