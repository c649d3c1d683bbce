/*
 * Page 0 yields true, page 1 runs ReleaseTimerJob on IO, and other pages yield false.
 */
package app.plan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanViewModel2.checkPendingState(pageIndex: Int): Boolean {
    return when (pageIndex) {
        0 -> true
        1 -> withContext(Dispatchers.IO, ReleaseTimerJob(this, null))
        else -> false
    }
}
