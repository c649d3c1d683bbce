package app.calendar

import app.ui6.AppHelpers
import kotlinx.coroutines.CoroutineScope

class NotificationStatusCollector(
    private val viewModel: CalendarViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Emits the stored "notification_status" flag into isBusy. The flag is false when it was never
     * saved.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val notificationStatus = AppHelpers.getBoolean(viewModel.getContext(), "notification_status", false)

        viewModel.isBusy.emit(notificationStatus)
    }
}
