/*
 * Runs DatabaseWarmup on the IO dispatcher, waits for it to finish, then shows a fixed toast
 * message through the global application context.
 */
package app.calendar

import app.analytics.AppGlobals
import app.widget.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlanSummaryCollector : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        withContext(Dispatchers.IO, DatabaseWarmup())
        ToastUtils.show(AppGlobals.getContext(), "\u6e05\u695a\u6240\u6709\u8ba1\u5212\u5929\u6570\u8bb0\u5f55\u6210\u529f")
    }
}
