/*
 * Does the sync half of AccountSyncTask's work. It runs eventStore.sync and keeps the result in
 * the shared flag, cancels the timeout watcher, launches the report with the outcome and the
 * dialog-shown flag, and finally marks the dialog as shown.
 */
package app.calendar

import app.util.launchIo
import androidx.lifecycle.viewModelScope
import app.ui.util.ViewUtilsBase.Companion.invokeQuietly
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class PurchaseCheckTask(
    private val resultRef: Ref.BooleanRef,
    private val viewModel: CalendarViewModel,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val shownRef: Ref.BooleanRef,
    private val navigator: MainCoroutineFunction
) {
    suspend fun run() {
        // If sync throws, resultRef keeps its earlier value, and succeeded is false.
        val succeeded = try {
            val application = viewModel.application
            resultRef.element = viewModel.eventStore.sync(application)
            true
        } catch (e: Exception) {
            false
        }
        // 同步结束后取消超时任务
        val timeoutJob = jobRef.element
        // The watcher is cancelled as soon as sync returns or throws, so its delayed cancel does
        // not fire afterwards.
        if (timeoutJob != null) timeoutJob.invokeQuietly()
        // synced is true only when sync returned without throwing and returned true.
        val synced = succeeded && resultRef.element
        // The flag is read before it is set below, so the first report gets false and later ones
        // get true.
        val shown = shownRef.element
        launchIo(
            viewModel.viewModelScope,
            AccountSyncReportCoroutine(synced, viewModel, shown, navigator, null)
                as suspend CoroutineScope.() -> Unit
        )
        shownRef.element = true
    }
}
