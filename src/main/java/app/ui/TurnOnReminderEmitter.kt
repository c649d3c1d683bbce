/*
 * Records the current time under the reminder-dialog key through CalendarUtils.saveString, then
 * emits ConsentEvent(-1) on the view model's promptState.
 */
package app.ui

import app.core.CalendarUtils
import app.dao.ConsentEvent
import app.dao.ConsentKind
import kotlinx.coroutines.CoroutineScope

class TurnOnReminderEmitter(val viewModel: MainViewModel) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        CalendarUtils.saveString(
            viewModel.context(),
            "show_turn_on_notification_reminder_dialog",
            CalendarUtils.currentTime().toString())
        val kind = ConsentKind.GDPR
        // Runs after the save returns, so the timestamp is stored before the event is emitted.
        viewModel.promptState.emit(ConsentEvent(-1))
    }
}
