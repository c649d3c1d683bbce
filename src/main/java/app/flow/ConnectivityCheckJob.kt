/*
 * Reads the reminder setting on Dispatchers.IO, then launches follow-up jobs through
 * CoroutineUtils.launchJob. An AlarmPermissionDialogCoroutine, stamped with the current time,
 * starts only when the setting is on and notifications are disabled.
 */
package app.flow

import android.content.Context
import androidx.lifecycle.O_2
import app.core.CalendarUtils
import jobs.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screens.areNotificationsEnabled
import viewmodel.AlarmPermissionDialogCoroutine
import app.plan.NotificationStateWriter
import viewmodel.PlanViewModel

class ConnectivityCheckJob(
    private val viewModel: PlanViewModel,
    private val context: Context
) {
    suspend fun run() {
        val forceSync = withContext(Dispatchers.IO) { viewModel.loadReminderSetting() }

        if (forceSync && !context.areNotificationsEnabled()) {
            val time = CalendarUtils.currentTime()
            CoroutineUtils.launchJob(O_2.j(viewModel), AlarmPermissionDialogCoroutine(viewModel, time, null))
        }

        // NotificationStateWriter is launched on every run, whatever the setting or permission
        // state.
        CoroutineUtils.launchJob(O_2.j(viewModel), NotificationStateWriter(viewModel, null))
    }
}
