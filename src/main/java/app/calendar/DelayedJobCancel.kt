/*
 * Acts as the timeout watcher for the sync: it suspends, then cancels whatever job the shared
 * holder contains at that moment.
 */
package app.calendar

import app.ui.util.ViewUtilsBase.Companion.invokeQuietly
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// 等待 3 分钟后取消同步任务
internal class DelayedJobCancel(
    private val jobRef: Ref.ObjectRef<Job?>
) {
    suspend fun run() {
        try {
            delay(180000L)
            val job = jobRef.element
            if (job != null) job.invokeQuietly()
        } catch (e: Exception) {
            // Cancelling this watcher during the delay throws CancellationException, which is an
            // Exception, so it is printed here rather than propagated.
            e.printStackTrace()
        }
    }
}
