/*
 * Counts prayer records, stores the current time under "show_turn_on_notification_dialog", then
 * passes the count to saveDayIndex.
 */
package app.ui

import app.core.CalendarUtils

suspend fun MainViewModel.runNotificationDialogCoroutine() {
    val application = application()
    val cQ = repository.countPrayerRecords(application)
    CalendarUtils.saveString(
        application(),
        "show_turn_on_notification_dialog",
        java.lang.String.valueOf(CalendarUtils.currentTimeMillis())
    )
    saveDayIndex(cQ)
}
