/*
 * Reads the saved notification_status preference, false when it is absent, and emits it into the
 * view model's isBusy flow.
 */
package app.calendar

import app.ui6.AppHelpers
import kotlinx.coroutines.CoroutineScope

class NotificationStatusCollector(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val notificationStatus = AppHelpers.getBooleanPref(viewModel.application, "notification_status", false)

        viewModel.isBusy.emit(notificationStatus)
    }
}
