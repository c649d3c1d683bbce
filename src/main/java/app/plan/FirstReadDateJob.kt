package app.plan

import app.core.CalendarUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body that stores the first bible-reading date, prefixed with "1-" when
 * no date was recorded yet and "11-" otherwise.
 */
fun firstReadDateJob(tracker: ReadingTracker): suspend CoroutineScope.() -> Unit = {
    val entry = tracker.loadFirstReadEntry()
    var date = entry.split("-")[1].toLong()
    val prefix: String
    if (date == 0L) {
        // The entry needs a "-" followed by a number, or this throws. For example, "1-0" becomes
        // "1-" plus the current day.
        date = CalendarUtils.currentDate()
        prefix = "1-"
    } else {
        prefix = "11-"
    }
    val value = "$prefix$date"
    CalendarUtils.putString(tracker.context(), "first_read_bible_date", value)
}
