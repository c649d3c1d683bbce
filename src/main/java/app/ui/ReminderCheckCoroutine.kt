/*
 * Decides whether to show the notification reminder: the review-prompt check runs first on the IO
 * dispatcher, and only then is the stored key compared with today's index.
 */
package app.ui

import app.core.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shows the dialog unless the stored value already matches today's
suspend fun ReminderCheckCoroutine(viewModel: MainViewModel): Boolean {
    val shouldShowReviewPrompt = withContext(Dispatchers.IO) {
        viewModel.shouldShowReviewPrompt()
    }
    if (!shouldShowReviewPrompt) return false

    // This function only reads the key and never writes it.
    val todayKey = CalendarUtils.getPrefString(
        viewModel.appContext(),
        "show_turn_on_notification_reminder_dialog",
        ""
    )
    val shouldShowReminderDialog = todayKey != CalendarUtils.todayIndex().toString()

    return shouldShowReminderDialog
}
