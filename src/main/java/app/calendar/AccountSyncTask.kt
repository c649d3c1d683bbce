/*
 * Starts an account sync from a suspend call. It logs a start event, then launches the sync work
 * and a separate timeout watcher in the caller's scope. Ref holders share state between them: the
 * sync task writes the synced and dialog-shown flags, and each job can reach the other's handle to
 * cancel it. If setup throws, it reports the flags as they stand and cancels any job already
 * started.
 */
package app.calendar

import app.util.launchIo
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ui.util.ViewUtilsBase.Companion.invokeQuietly
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class AccountSyncTask(
    private val viewModel: CalendarViewModel,
    private val navigator: MainCoroutineFunction
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // Both flags start false and are written only by PurchaseCheckTask. This method reads them
        // only in the failure path.
        val dialogShown = Ref.BooleanRef()
        val synced = Ref.BooleanRef()
        val syncJob = Ref.ObjectRef<Job?>()
        val timeoutJob = Ref.ObjectRef<Job?>()
        try {
            val ctx = viewModel.application
            try {
                val event = Bundle()
                event.putString("item_id", "")
                A_2.j0(ctx, "account_syncstart", event)
            } catch (t: Exception) {
                t.printStackTrace()
            }
            // The sync task receives the timeout holder and cancels the watcher when its sync call
            // returns.
            syncJob.element = coroutineScope.launch {
                PurchaseCheckTask(synced, viewModel, timeoutJob, dialogShown, navigator).run()
            }
            // The watcher receives the sync job's holder, which the launch above has already
            // filled, so after its delay it can cancel the sync.
            timeoutJob.element = coroutineScope.launch {
                DelayedJobCancel(syncJob).run()
            }
        } catch (e: Exception) {
            // The report takes the Ref values at the moment of failure. Each is false unless the
            // sync task has already set it.
            launchIo(
                viewModel.viewModelScope,
                AccountSyncReportCoroutine(synced.element, viewModel, dialogShown.element, navigator, null)
                    as suspend CoroutineScope.() -> Unit
            )
            val pendingTimeout = timeoutJob.element
            if (pendingTimeout != null) pendingTimeout.invokeQuietly()
            val pendingSync = syncJob.element
            if (pendingSync != null) pendingSync.invokeQuietly()
        }
    }
}
